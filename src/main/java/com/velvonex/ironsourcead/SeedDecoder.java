/*
 * Converts coded data to text with XOR. decodeShorts XORs a slice of short codes with an int key.
 * decodeString parses hex-digit pairs into bytes and builds a per-call digit key. computeKey reads
 * EntityStringCodec.entityKey at call time and mixes it with a constant. No method relies on
 * another or on call order.
 */
package com.velvonex.ironsourcead;

import com.velvonex.sdk.entity.EntityStringCodec;

import java.io.ByteArrayOutputStream;

public class SeedDecoder {

    /**
     * Public and mutable from any class.
     */
    public static int seed = -10;

    public static int computeKey() {
        // -38 has its sign bit set, so the result's sign is opposite to entityKey's. An entityKey
        // of 0 gives -38.
        return EntityStringCodec.entityKey ^ -38;
    }

    /**
     * Delegates to the object's own hashCode, and throws on null.
     */
    public static int hashOf(Object source) {
        return source.hashCode();
    }

    /**
     * Char i is the short at offset + i XOR key, cut to 16 bits. A negative count or an overlong
     * slice throws.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(String input) {

        int index = 0;
        String s = "";
        String key = "";
        // Builds the fifteen-digit alphabet 0..e, whose positions are digit values, and a decimal
        // key from i XOR random 0..9 that differs per call.
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
        // Two characters make one byte, high nibble first: "4d" gives 4 * 16 + 13 = 77. An odd
        // length throws at charAt(pos + 1), and a character outside the alphabet maps to -1.
        for (int pos = 0; pos < input.length(); pos += 2) {
            int high = s.indexOf(input.charAt(pos));
            int low = s.indexOf(input.charAt(pos + 1));
            buffer.write((high << 4) | low);
        }
        byte[] bytes = buffer.toByteArray();
        String tempStr = "a";
        // Never ends: tempStr is set back to "a" on every pass.
        while (tempStr.length() > 0) {
            tempStr = "";
            if ("".length() == 0) {
                tempStr = "a";
            }
        }
        int tempLen = tempStr.length();
        int keyLen = key.length();
        for (int indexCode = 0; indexCode < tempLen; indexCode++) {
            bytes[indexCode] ^= key.charAt(indexCode % keyLen);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        String str = new String(bytes);
        return str;
    }
}
