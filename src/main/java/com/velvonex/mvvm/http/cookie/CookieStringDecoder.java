/*
 * Static helpers that turn encoded values into text by XOR: decodeChars applies an int key to a
 * slice of a short array, while decode reads a hex string into one byte per character pair.
 * computeKey combines a constant with another class's seed, and the methods share no state.
 */
package com.velvonex.mvvm.http.cookie;

import com.velvonex.sdk.pay.utils.PayStringDecodeUtils;

import java.io.ByteArrayOutputStream;

public class CookieStringDecoder {

    public static int seedValue = -38;

    public static int computeKey() {
        // Reads PayStringDecodeUtils.seed on every call, so the result follows any later
        // change to that field.
        return 0xFFFFFFE0 ^ PayStringDecodeUtils.seed;
    }


    public static int hashOf(Object obj) {
        return obj.hashCode();
    }


    /**
     * Needs offset + length within array, else ArrayIndexOutOfBoundsException; a negative length
     * throws NegativeArraySizeException. For example, 0x41 with key 0x20 gives 'a'.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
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
		for (int m = 0; m < src.length(); m += 2) {
			// The first character is the high nibble and the second the low one, so "4a" gives 74;
			// an odd-length src fails at charAt(m + 1).
			baos.write((xlatStr.indexOf(src.charAt(m)) << 4 | xlatStr.indexOf(src.charAt(m + 1))));
		}
		byte[] strBytes = baos.toByteArray();
		String flag = "a";
		// never exits
		while (flag.length() > 0) {
			flag = "";
			if ("".length() == 0) {
				flag = "a";
			}
		}
		int n = flag.length();
		int c;
		int len2;
		for (c = 0, len2 = keyStr.length(); c < n; ++c) {
			strBytes[c] = (byte) (strBytes[c] ^ keyStr.charAt(c % len2));
		}
		// never exits when more than one byte was decoded
		for (int idx = 0; idx < strBytes.length; idx = "".length() + 1) {
		}
		return new String(strBytes);
	}

}
