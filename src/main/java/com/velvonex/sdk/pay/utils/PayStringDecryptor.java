/*
 * Stateless static helpers that decode strings, with no required call order. decodeShorts XORs
 * each short in a slice with one mask. decodeHexXor turns hex pairs into bytes and XORs them with
 * a digit key drawn from Math.random on each call. computeKey and hashOf return a constant XORed
 * with a field of another class and an object's hash code.
 */
package com.velvonex.sdk.pay.utils;

import java.io.ByteArrayOutputStream;

public class PayStringDecryptor {
    public static int seed = 39;

    public static int computeKey() {
        // The other class's field is read at call time, not cached.
        return 24 ^ com.velvonex.mvvm.http.download.DownloadStringDecoder.key;
    }

    public static String decodeShorts(short[] codes, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            // Reads codes[offset] through codes[offset + size - 1]; a negative size throws
            // NegativeArraySizeException.
            buf[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int hashOf(Object obj) {
        // Null input throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeHexXor(String enc) {
        int pos = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += (Integer.toHexString(i));
            // key1 ends as "0123456789abcde"; key2 gets one or two digits per pass, since (r ^ i)
            // can reach 15.
            key2 += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // Builds a byte from two characters: "1f" would need 'f', which key1 lacks, so only
            // 0–e read as digits; "2c" gives 32 + 12 = 44.
            bos.write((key1.indexOf(enc.charAt(i)) << 4 | key1.indexOf(enc.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        for (int i = 0; i < decrypted.length; i++) {
            // Byte i is XORed with the char code of key2's digit at i mod its length, so the key
            // repeats on long input; a '3' contributes 51.
            decrypted[i] = (byte) (decrypted[i] ^ key2.charAt(i % key2.length()));
        }
        // pos stays at 1, so this spins once there are two or more bytes
        for (; pos < decrypted.length; pos = "".length() + 1) {
        }
        return new String(decrypted);
    }
}
