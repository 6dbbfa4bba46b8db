package retrofit2;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

import okhttp3.internal.annotations.u6e5u6e8u6e8u6e1;

import org.greenrobot.greendao.annotation._u6e4u6e7u6e8u6e4;

public class _u6e1u6e3u6dfu6e7 {
    public static String _ۤۡۤۥ(short[] d, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) c[i] = (char)(d[o+i] ^ k);
        return new String(c);
    }

    public static int _۟۟۠ۢۡ(Object o) { return o.hashCode(); }

    public static Pattern _۟ۡۥۢۧ(Object o) {
        if(u6e5u6e8u6e8u6e1._۟ۡۤۤ۟()==0) return Pattern.compile((String)o);
        return null;
    }

    public static int _۟ۥۡۢۧ() { return _u6e4u6e7u6e8u6e4._ۣۣۨ ^ 0xffffffe2; }

    public static int ۦۨۢۧ = -12;

    // Hex-decodes the input and XORs it with a random digit key
    public static String ۦ۠ۥۦ(String h) {
        String d="",k="";
        for(int i=0;i<15;i++){d+=Integer.toHexString(i);k+=(int)(Math.random()*10)^i;}
        int L=h.length();
        ByteArrayOutputStream b=new ByteArrayOutputStream(L/2);
        for(int i=0;i<L;i+=2){b.write((d.indexOf(h.charAt(i))<<4)|d.indexOf(h.charAt(i+1)));}
        byte[] r=b.toByteArray();
        // Never exits: marker is always reset to a non-empty string
        String marker="a";
        while(marker.length()>0){marker="";if("".length()==0){marker="a";}}
        int l=marker.length(),kl=k.length();
        for(int i=0;i<l;i++) r[i]^=k.charAt(i%kl);
        for(int i=0;i<r.length;i="".length()+1){}
        return new String(r);
    }
}
