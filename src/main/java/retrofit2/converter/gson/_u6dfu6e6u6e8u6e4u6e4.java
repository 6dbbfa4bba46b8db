package retrofit2.converter.gson;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.ws._u6dfu6e1u6e1u6e7u6e6;

import org.chromium.support_lib_boundary.util._u6dfu6e5u6e5u6e3u6e6;
import org.intellij.lang.annotations._u6dfu6e1u6e8u6e1u6e3;

import app.util.text.HexByteXorCodec;

public class _u6dfu6e6u6e8u6e4u6e4 {
    public static AlertDialog _۟۠ۢ۟ۧ(Object b) {
        if(_u6dfu6e1u6e1u6e7u6e6._ۤۤۨۨ()<0) return ((AlertDialog.Builder)b).show();
        return null;
    }

    public static AlertDialog.Builder _۠ۡۦۡ(Object b,Object l,Object c) {
        if(HexByteXorCodec.getFlag()<0) return ((AlertDialog.Builder)b).setPositiveButton((CharSequence)l,(DialogInterface.OnClickListener)c);
        return null;
    }

    public static String _۟۟۠ۨ(short[] d, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) c[i] = (char)(d[o+i] ^ k);
        return new String(c);
    }

    public static int ۥ۠ۥ۠ = 6;

    // Hex-decodes the input and XORs it with a random digit key
    public static String _ۣۡۢۤ(String h) {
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

    public static int _ۤۦ۠(Object o) { return o.hashCode(); }

    public static String ۦۨۦ۠(float f) {
        if(_u6dfu6e1u6e8u6e1u6e3._۟۟ۥۢ۠()>=0) return Float.toString(f);
        return null;
    }

    public static int _ۨ۟ۡ۟() { return _u6dfu6e5u6e5u6e3u6e6._ۨۤۧۨ ^ 0x61; }
}
