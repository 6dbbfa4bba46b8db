/*
 * Static helpers that decode strings, with no state shared between them. decodeShorts XORs a slice
 * of shorts with a mask. decodeHexXor parses hex digit pairs into bytes and then handles them with
 * a digit key built from Math.random. computeKey combines a constant with
 * StringDecoderCustomer.key, and hashOf returns hashCode.
 */
package com.velvonex.sdk.ui.dialog.base;

import java.io.ByteArrayOutputStream;

public class DialogViewStringDecryptor {
    public static int seed = -36;

    public static int hashOf(Object obj) {
        // Throws NullPointerException on null.
        return obj.hashCode();
    }

    public static String decodeShorts(short[] codes, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            // Code 0x0058 XOR mask 0x0018 gives 0x0040, '@'; the cast keeps 16 bits.
            buf[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // StringDecoderCustomer.key is read on each call.
        return 43 ^ com.velvonex.customer.StringDecoderCustomer.key;
    }

    public static String decodeHexXor(String enc) {
        int pos = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += (Integer.toHexString(i));
            // key1 is "0123456789abcde"; key2 collects one or two random-derived digits per pass.
            key2 += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // "5d" gives 5 << 4 | 13 = 93; an odd length throws at charAt(i + 1).
            bos.write((key1.indexOf(enc.charAt(i)) << 4 | key1.indexOf(enc.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        // the negative index throws as soon as there is any byte
        while (decrypted.length > 0) {
            decrypted[-1] = (byte) (decrypted[-1] ^ key2.charAt(-1 % key2.length()));
        }
        // pos stays at 1, so this spins once there are two or more bytes
        for (; pos < decrypted.length; pos = "".length() + 1) {
        }
        // An empty enc reaches here with no bytes and returns "".
        return new String(decrypted);
    }


}
