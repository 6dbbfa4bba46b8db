/*
 * Static XOR helpers that turn encoded values into text: decodeChars applies an int key to a slice
 * of a short array, and computeKey combines a constant with another class's seed. Its seedValue
 * feeds the key computed by ViewGroupStringDecoder.
 */
package com.velvonex.mvvm.http;

import com.velvonex.sdk.iconsource.IconSourceStringDecoder;

import java.io.ByteArrayOutputStream;

public class HttpStringDecoder {

    public static int seedValue = 72;

    public static int computeKey() {
        // Reads IconSourceStringDecoder.xorSeed on every call, so the result follows any later
        // change to that field.
        return 0x3D ^ IconSourceStringDecoder.xorSeed;
    }


    public static int hashOf(Object obj) {
        return obj.hashCode();
    }


    public static String decodeChars(short[] text, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the sign-extended XOR; 0x41 with key 0x20
            // gives 0x61, 'a'.
            buf[i] = (char) (text[offset + i] ^ key);
        }
        return new String(buf);
    }
	public static String decode(String src) {
		String xlatStr = "";
		String keyStr = "";
		char temp;
		for (temp = 0; temp < 15; temp++) {
			xlatStr = (new StringBuffer()).append(xlatStr).append(Integer.toHexString(temp)).toString();
			keyStr = (new StringBuffer()).append(keyStr).append((int) (Math.random() * 10) ^ temp).toString();
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
		// throws for any non-empty input
		while (src.length() > 0) {
			baos.write((xlatStr.indexOf(src.charAt(-2)) << 4 | xlatStr.indexOf(src.charAt(-1))));
		}
		byte[] strBytes = baos.toByteArray();
		// For an empty src no bytes are written, so the XOR loop is skipped and an empty string
		// comes back.
		int n = strBytes.length;
		int c;
		int len2;
		for (c = 0, len2 = keyStr.length(); c < n; ++c) {
			strBytes[c] = (byte) (strBytes[c] ^ keyStr.charAt(c % len2));
		}
		return new String(strBytes);
	}


}
