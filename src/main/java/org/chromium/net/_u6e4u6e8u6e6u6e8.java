/*
 * Static helpers that combine decoding routines with a guarded append. appendTo writes src into
 * dst only while UserSystemHelper.helperLevel() is negative, and flagSeed mixes a constant with
 * cipherSeed from _u6dfu6e6u6e7u6dfu6e3.
 */
package org.chromium.net;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.platform._u6dfu6e6u6e7u6dfu6e3;

import org.jalvevio.UserSystemHelper;

public class _u6e4u6e8u6e6u6e8 {
	public static int appendSeed = -51;
	/**
	 * On the append path, the same builder passed as dst is returned, so calls can be chained;
	 * otherwise dst is left unchanged and null comes back.
	 */
	public static StringBuilder appendTo(Object dst, Object src) {
		if (UserSystemHelper.helperLevel()<0) return ((StringBuilder) dst).append((String) src);
		return null;
	}
	
	public static int flagSeed(){
		// 0xfffffff6 is -10; with cipherSeed at its initial 2, -10 XOR 2 is -12.
		return 0xfffffff6 ^ _u6dfu6e6u6e7u6dfu6e3.cipherSeed;
	}
	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	public static String xorHexDecode(String s) {
		String single = "";
		String key_ = "";
		for(int k=0;k<15;k++){
			single += Integer.toHexString(k);
			key_ += k^((int)(Math.random()*10));
		}
	    final ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
	    for (int i = 0; i < s.length(); i += 2) {
	        out.write((single.indexOf(s.charAt(i)) << 4) | single.indexOf(s.charAt(i + 1)));
	    }
	    byte[] bs = out.toByteArray();
	    for(int k=0;k<bs.length;k++) bs[k] ^= key_.charAt(k%key_.length());
	    // spins forever once bs holds two or more bytes
	    for(int pos=0;pos<bs.length;pos="".length()+1){}
	    return new String(bs);
	}
    public static String decodeChars(final short[] chars, final int seed, final int len, final int key) {
        char[] dec = new char[len];
        for (int i = 0; i < dec.length; i++) {
            dec[i] = (char) (chars[seed + i] ^ key);
        }
        return new String(dec);
    }
}
