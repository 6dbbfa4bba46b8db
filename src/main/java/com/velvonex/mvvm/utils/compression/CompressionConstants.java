/*
 * Decodes strings with static, stateless helpers. decodeChars XORs part of a short array with a
 * caller-given key. decodeHex parses hex pairs into a byte array and builds its result with the
 * platform default charset. getSeed XORs a constant with KeyedCodec.SEED, and hashOf forwards to
 * the argument's own hashCode.
 */
package com.velvonex.mvvm.utils.compression;

import com.velvonex.customer.widget.KeyedCodec;

import java.io.ByteArrayOutputStream;

public class CompressionConstants {
    public static int key = -28;

    public static String decodeChars(short[] data, int seed, int stringEnd, int key) {
        char[] betterChars = new char[stringEnd];
        for (int i = 0; i < stringEnd; i++) {
            betterChars[i] = (char) (data[seed + i] ^ key);
        }
        return new String(betterChars);
    }

    /**
     * Returns the argument's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getSeed() {
        return 0xffffffe0 ^ KeyedCodec.SEED;
    }

    public static String decodeHex(String input) {
        String charCodes = "";
        String keyCodes = "";
        for (int i = 0; i < 15; i++) {
            charCodes += Integer.toHexString(i);
            keyCodes += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // The high nibble is the index of the first character in charCodes and the low nibble that
        // of the second. "1c" gives 1 << 4 | 12 = 28. Input must have even length.
        for (int i = 0; i < input.length(); i += 2) {
            bos.write(charCodes.indexOf(input.charAt(i)) << 4 | charCodes.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String key = "a";
        // key is always reset to "a", so this loop does not end
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int len = key.length();
        int keyLen = keyCodes.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyCodes.charAt(i % keyLen));
        }
        for (int i2 = 0; i2 < bytes.length; i2 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
