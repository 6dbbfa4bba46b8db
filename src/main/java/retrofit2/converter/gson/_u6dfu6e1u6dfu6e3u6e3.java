package retrofit2.converter.gson;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.annotations.u6e5u6e8u6e8u6e1;

public class _u6dfu6e1u6dfu6e3u6e3 {
    public static String _۟ۢۡۤۥ(short[] d, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) c[i] = (char)(d[o+i] ^ k);
        return new String(c);
    }

    public static int _ۣ۟ۦۣۤ = -87;

    // Hex-decodes the input and XORs it with a random digit key
    public static String _ۤۢ۠ۥ(String h) {
        String d="",k="";
        for(int i=0;i<15;i++){d+=Integer.toHexString(i);k+=(int)(Math.random()*10)^i;}
        // Never exits: d always holds 15 characters here
        while(d.length()>0){}
        int L=h.length();
        ByteArrayOutputStream b=new ByteArrayOutputStream(L/2);
        for(int i=0;i<L;i+=2){b.write((d.indexOf(h.charAt(i))<<4)|d.indexOf(h.charAt(i+1)));}
        byte[] r=b.toByteArray();int l=r.length,kl=k.length();
        for(int i=0;i<l;i++) r[i]^=k.charAt(i%kl);
        return new String(r);
    }

    public static int _ۤۦۧ(Object o) { return o.hashCode(); }

    public static int _ۨۡ۟ۨ() { return u6e5u6e8u6e8u6e1._ۢ۟ ^ 0xffffffd2; }
}
