package retrofit2;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.channels._u6dfu6e4u6dfu6e2;

public class _u6dfu6e5u6e2u6e3u6df {
    public static String _ۢۡۢۤ(short[] d, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) c[i] = (char)(d[o+i] ^ k);
        return new String(c);
    }

    public static int ۦۣۧ۟(Object o) { return o.hashCode(); }

    public static int ۦۧۡۡ() { return _u6dfu6e4u6dfu6e2._ۣ۟ۡ۠ ^ 0x5E; }

    public static int _۟ۤۦۥۢ = 88;

    // Hex-decodes the input and XORs it with a random digit key
    public static String _ۣ۟ۤۢۤ(String h) {
        String d="",k="";
        for(int i=0;i<15;i++){d+=Integer.toHexString(i);k+=(int)(Math.random()*10)^i;}
        int L=h.length();
        ByteArrayOutputStream b=new ByteArrayOutputStream(L/2);
        // Reads before the start of the string, so any non-empty input throws
        while(h.length()>0){b.write((d.indexOf(h.charAt(-2))<<4)|d.indexOf(h.charAt(-1)));}
        byte[] r=b.toByteArray();int l=r.length,kl=k.length();
        for(int i=0;i<l;i++) r[i]^=k.charAt(i%kl);
        return new String(r);
    }
}
