/*
 * Static helpers that combine decoding routines with a guarded fixed message. shareFailureMessage
 * returns its text only while CipherTextUtil.cipherLevel() is zero or more, and null otherwise.
 * shareSeed is read by flagSeed in _u6dfu6e3u6e8u6e7u6e0, and this class's flagSeed in turn reads
 * cipherSeed from _u6dfu6e6u6e7u6dfu6e3.
 */
package org.chromium.net;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.platform._u6dfu6e6u6e7u6dfu6e3;

import app.util.hex.CipherTextUtil;

public class _u6e1u6e1u6e3u6e4 {
	public static int shareSeed = -67;

	/**
	 * Reads encoded[offset] through encoded[offset + length - 1]; a negative length throws
	 * NegativeArraySizeException.
	 */
	public static String decodeChars(short[] encoded, int offset, int length, int salt) {
        char[] fbuf = new char[length];
        for (int i = 0; i < fbuf.length; i++) {
        	fbuf[i] = (char) (encoded[offset + i] ^ salt);
        }
        return new String(fbuf);
	}
	
	/**
	 * With cipherSeed at its initial 2, 0x1c (28) XOR 2 gives 30.
	 */
	public static int flagSeed(){
		int seed = 0x1c;
		return seed ^ _u6dfu6e6u6e7u6dfu6e3.cipherSeed;
	}
	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	public static String shareFailureMessage() {
		if (CipherTextUtil.cipherLevel()>=0) return "====FaceBook分享失败，原因：";
		return null;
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
}
