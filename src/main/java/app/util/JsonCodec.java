/*
 * Static helpers for text decoding plus one guarded JSON read. decodeChars XORs length shorts from
 * index encodeLevel onward with salt, and xorHexDecode parses hex pairs into bytes before a keyed
 * XOR pass. getStringField reads the object only when u6e6u6dfu6e4u6e8.okioSeed() is zero or more,
 * and flagSeed mixes the current _u6dfu6e1u6e1u6e7u6e6.wsSeed into the constant 6.
 */
package app.util;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.ws._u6dfu6e1u6e1u6e7u6e6;

import org.cocos2dx.okio.u6e6u6dfu6e4u6e8;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCodec {
	public static int jsonSeed = -35;
	public static String decodeChars(short[] encoded, int encodeLevel, int length, int salt) {
        char[] fbuf = new char[length];
        for (int i = 0; i < fbuf.length; i++) {
        	fbuf[i] = (char) (((int) encoded[encodeLevel + i]) ^ salt);
        }
        return new String(fbuf);
	}
	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	public static int flagSeed(){
		return 6 ^ _u6dfu6e1u6e1u6e7u6e6.wsSeed;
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
	    int bsl = bs.length;
	    int keyl = key_.length();

	    // bs[-1] throws as soon as bs holds any byte
	    while (bsl>0) {
	    	int i = -1%keyl;
	    	bs[-1] ^= key_.charAt(i);
	    }
	    // spins forever once bs holds two or more bytes
	    for(int pos=0;pos<bs.length;pos="".length()+1){}
	    return new String(bs);
	}

	/**
	 * Returns null without touching jobj when the seed is negative; otherwise the casts require a
	 * JSONObject and a String key.
	 */
	public static String getStringField(Object jobj, Object strObj) throws JSONException {
		if (u6e6u6dfu6e4u6e8.okioSeed() < 0) return null;
		return ((JSONObject) jobj).getString((String) strObj);
	}
}
