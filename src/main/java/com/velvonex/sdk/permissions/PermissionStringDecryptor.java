/*
 * Static decoding helpers with no shared state. decodeHexXor reads hex pairs into bytes, then XORs
 * each byte with a digit key made afresh from Math.random, and decodeShorts XORs an array slice
 * with a mask. computeKey mixes a constant with a static field elsewhere, and hashOf returns
 * hashCode.
 */
package com.velvonex.sdk.permissions;

import java.io.ByteArrayOutputStream;

public class PermissionStringDecryptor {
    public static int seed = -4;

    public static int computeKey() {
        // Reads the field of _u6dfu6e6u6dfu6e4u6e7 each time it runs.
        return 65 ^ com.welvarix.ssdk.ces._u6dfu6e6u6dfu6e4u6e7._۟ۨۢۥ;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for null.
        return obj.hashCode();
    }

    public static String decodeShorts(short[] codes, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            // Low 16 bits of each XOR become one char.
            buf[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static String decodeHexXor(String enc) {
        int pos = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += (Integer.toHexString(i));
            // key1 maps a hex digit to its index 0–14; key2 is random per call.
            key2 += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // Two characters per byte, high digit first: "7b" gives 112 + 11 = 123.
            bos.write((key1.indexOf(enc.charAt(i)) << 4 | key1.indexOf(enc.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        for (int i = 0; i < decrypted.length; i++) {
            // The key cycles: with a key2 of length 17, byte 17 reuses key2's first digit.
            decrypted[i] = (byte) (decrypted[i] ^ key2.charAt(i % key2.length()));
        }
        // pos stays at 1, so this spins once there are two or more bytes
        for (; pos < decrypted.length; pos = "".length() + 1) {
        }
        // Uses the default charset to build the text.
        return new String(decrypted);
    }
}
