/*
 * Recovers text through XOR. A slice of short codes is XORed with an int key. Hex-digit text is
 * read against an alphabet and a digit key that are built again on each decodeString call.
 * computeKey mixes an imported static field with a negative constant. The public seed here is read
 * by DebugLogger.computeKey.
 */
package com.velvonex.customer.widget;

import com.ironsource.sdk.fileSystem._u6e2u6e7u6e8u6df;

import java.io.ByteArrayOutputStream;

public class KeyedCodec {

    /**
     * DebugLogger.computeKey reads this value, so changing it changes that key as well.
     */
    public static int seed = -71;

    public static int computeKey() {
        // Because -81 has its sign bit set, the result is negative whenever the field is
        // non-negative, and the reverse.
        return _u6e2u6e7u6e8u6df._ۣ۟ۧ۠ۥ ^ -81;
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }

    /**
     * Each char is the short at offset + i XORed with key, truncated to 16 bits.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(String input) {

        String s = "";
        String key = "";
        // The alphabet index gives the value of a hex digit 0..e. The key holds one or two decimal
        // digits per step and differs on each call because of Math.random.
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
        // Any non-empty input fails on the negative index.
        while (input.length() > 0) {
            int high = s.indexOf(input.charAt(-2));
            int low = s.indexOf(input.charAt(-1));
            buffer.write((high << 4) | low);
        }
        byte[] bytes = buffer.toByteArray();
        int byteLen = bytes.length;
        int keyLen = key.length();
        // XORs every byte with the code of the key character at index modulo key length, for
        // example byte 26 with '3' (51) gives 41.
        for (int index = 0; index < byteLen; index++) {
            int ch = key.charAt(index % keyLen);
            bytes[index] = (byte) (bytes[index] ^ ch);
        }
        String result = new String(bytes);
        return result;
    }
}
