/*
 * Static helpers that combine decoding routines with a guarded input binding. decodeChars and
 * xorHexDecode follow the same XOR scheme as the sibling classes. flagSeed mixes 123 with
 * HexByteXorCodec.hexByteSeed, and bindKey hands an app object to a GL surface view only when
 * u6e5u6e0u6e1.tlsSeed() is negative.
 */
package org.chromium.net;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.tls.u6e5u6e0u6e1;

import org.cocos2dx.lib.Cocos2dxBaseAppInterface;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import app.util.text.HexByteXorCodec;

public class _u6dfu6e4u6e2u6e2u6e3 {
	public static int keySeed = -15;
	public static String decodeChars(short[] encoded, int encodeLevel, int length, int salt) {
        char[] fbuf = new char[length];
        for (int i = 0; i < fbuf.length; i++) {
        	fbuf[i] = (char) (((int) encoded[encodeLevel + i]) ^ salt);
        }
        return new String(fbuf);
	}
	
	public static int flagSeed(){
		return 123 ^ HexByteXorCodec.hexByteSeed;
	}
	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	public static String xorHexDecode(String s) {
		String single = "";
		String key_ = "";
		for(int k=0;k<15;k++){
			single += Integer.toHexString(k);
			// key_ joins, for k from 0 to 14, the decimal value of k XOR a random digit from 0 to
			// 9; the XOR pass below cycles through its characters with k modulo its length.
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
	/**
	 * Both arguments are cast only inside the guard, so a non-negative seed leaves them unused.
	 */
	public static void bindKey(Object cocos2dxGLSurfaceView, Object app) {
		if (u6e5u6e0u6e1.tlsSeed() < 0) {
			((Cocos2dxGLSurfaceView) cocos2dxGLSurfaceView).setKeyHaddle((Cocos2dxBaseAppInterface) app);
		}
	}
}
