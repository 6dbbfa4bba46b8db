/*
 * Rebuilds text by XOR. decodeShorts applies an int key to a slice of short codes. decodeString
 * turns pairs of hex digits into bytes and prepares a digit key that is regenerated per call.
 * computeKey derives an int from an imported static field and a constant. No state is shared
 * between methods.
 */
package com.velvonex.customer.viewModel;

import com.ironsource.sdk.fileSystem._u6e2u6e7u6e8u6df;

import java.io.ByteArrayOutputStream;

public class HexXorCodec {

    /**
     * Public static and writable from anywhere.
     */
    public static int seed = -53;

    public static int computeKey() {
        return _u6e2u6e7u6e8u6df._ۣ۟ۧ۠ۥ ^ 71;
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }

    /**
     * Output char i is (char)(codes[offset + i] ^ key), keeping only the low 16 bits. An
     * out-of-range slice throws.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(String input) {

        int idx = 0;
        String s = "";
        String key = "";
        // The alphabet "0123456789abcde" gives each digit its value by position. The key
        // concatenates i XOR random 0..9 in decimal, so it changes every call.
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
        // Each character pair makes one byte, high nibble first: "1a" gives (1 << 4) | 10 = 26. An
        // odd-length input throws StringIndexOutOfBoundsException at charAt(pos + 1). A character
        // outside the alphabet yields index -1.
        for (int pos = 0; pos < input.length(); pos += 2) {
            int high = s.indexOf(input.charAt(pos));
            int low = s.indexOf(input.charAt(pos + 1));
            buffer.write((high << 4) | low);
        }
        byte[] decoded = buffer.toByteArray();
        int len = decoded.length;
        int keyLen = key.length();
        // Any decoded byte fails on the negative index.
        while (len > 0) {
            decoded[-1] ^= key.charAt(-1 % keyLen);
        }
        for (; idx < decoded.length; idx = "".length() + 1) {
        }
        String result = new String(decoded);
        return result;
    }
}
