/*
 * Holds static string helpers. decodeChars XORs a slice of a short array with an int key to build
 * a String. decode reads pairs of hex-style characters into bytes and XORs them with a digit key
 * made from Math.random on each call. spinnerKey mixes a constant with SpinnerDecoder's public
 * seed, and the public mutable xorSeed is the only state.
 */
package com.velvonex.sdk.http.service;

import com.velvonex.mvvm.binding.viewadapter.spinner.SpinnerDecoder;

import java.io.ByteArrayOutputStream;

public class HttpStringDecoder {

    public static int xorSeed = -56;

    /**
     * Each char is the low 16 bits of encoded[start + i] ^ xorKey, so 0x48 ^ 1 gives 'I'. start +
     * length past the array end throws ArrayIndexOutOfBoundsException, and length 0 returns an
     * empty string.
     */
    public static String decodeChars(short[] encoded, int start, int length,
                                      int xorKey) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encoded[start + i] ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Throws NullPointerException for null, since hashCode is called directly.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String s) {

        String k1 = "";
        String k2 = "";
        // k1 ends as the fifteen lowercase hex digits 0 to e, so 'f' maps to -1 in indexOf.
        for (int i = 0; i < 15; i++) {
            k1 += Integer.toHexString(i);
            k2 += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream o = new ByteArrayOutputStream(s.length() / 2);
        // The first char of each pair is the high nibble and the second the low one, so "4a" gives
        // 4 << 4 | 10 = 74. An odd length throws on charAt(i + 1).
        for (int i = 0; i < s.length(); i += 2) {
            o.write(((k1.indexOf(s.charAt(i)) << 4) | (k1.indexOf(s
                    .charAt(i + 1)))));
        }

        byte[] data = o.toByteArray();

        // Byte i is XORed with char i % klen of k2, cycling through the key.
        for (int i = 0, len = data.length, klen = k2.length(); i < len; i++) {
            data[i] ^= k2.charAt(i % klen);
        }

        // never ends once data holds more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }

    /**
     * Reads SpinnerDecoder.xorSeed at call time, so the result follows that field's current value.
     */
    public static int spinnerKey() {
        return 69 ^ SpinnerDecoder.xorSeed;
    }
}
