/*
 * Static helpers that decode strings and derive keys without shared state. decodeHexXor reads hex
 * pairs into bytes before XORing them with a random digit key. decodeShorts XORs a slice of shorts
 * with a mask. computeKey mixes a constant with a static field elsewhere, hashOf returns hashCode,
 * and toStringOrNull converts a StringBuilder only when a static check in _u6dfu6e1u6e8u6e4u6e5 is
 * positive.
 */
package com.velvonex.sdk.ui.activity;

import com.ironsource.sdk.constants._u6dfu6e1u6e8u6e4u6e5;

import java.io.ByteArrayOutputStream;

public class ActivityStringDecryptor {
    public static int seed = -29;

    public static String decodeHexXor(String enc) {
        int pos = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += (Integer.toHexString(i));
            // key1 becomes "0123456789abcde"; key2 is random digits, at least fifteen.
            key2 += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // "0a" gives 0 << 4 | 10 = 10; odd-length input throws at charAt(i + 1).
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
        return new String(decrypted);
    }

    public static String decodeShorts(short[] codes, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            // Each short is XORed with mask and cut to 16 bits.
            buf[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // Reads the static field of _u6dfu6e5u6e5u6e2u6e6 at each call.
        return -11 ^ com.ironsource.sdk.utils._u6dfu6e5u6e5u6e2u6e6._ۣ۟ۤۤۦ;
    }

    public static int hashOf(Object obj) {
        // Null input throws NullPointerException.
        return obj.hashCode();
    }

    public static String toStringOrNull(Object obj) {
        // The StringBuilder cast happens only when ۦۧ۠ۡ() returns more than zero; a
        // non-StringBuilder obj then throws ClassCastException, and zero or less gives null
        // without touching obj.
        if (_u6dfu6e1u6e8u6e4u6e5.ۦۧ۠ۡ() > 0) {
            return ((StringBuilder) obj).toString();
        } else {
            return null;
        }
    }
}
