/*
 * Static helpers that recover text by XOR: decodeChars applies an int key to a slice of a short
 * array, and decode reads a hex string as one byte per character pair. It then XORs those bytes
 * with a key string, indexed modulo its length.
 */
package com.velvonex.mvvm.http.download;

import com.velvonex.sdk.login.LoginConstants;

import java.io.ByteArrayOutputStream;

public class DownloadStringDecoder {

    public static int seedValue = -28;

    public static int computeKey() {
        return 0xFFFFFFF5 ^ LoginConstants.seedValue;
    }


    public static int hashOf(Object obj) {
        return obj.hashCode();
    }


    public static String decodeChars(short[] encrypted, int offset, int length, int key) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // The sign-extended short is XORed with key and cut to 16 bits by the cast, so 0x41
            // with key 0x20 gives 'a'.
            output[i] = (char) (encrypted[offset + i] ^ key);
        }
        return new String(output);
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
		// Each pair gives one byte, so "4a" gives 74; an odd length throws
		// StringIndexOutOfBoundsException at charAt(i + 1).
		for (int i = 0; i < src.length(); i += 2) {
			baos.write((xlatStr.indexOf(src.charAt(i)) << 4 | xlatStr.indexOf(src.charAt(i + 1))));
		}
		byte[] strBytes = baos.toByteArray();
		int n = strBytes.length;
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
