package com.velvonex.sdk.ui.dialog.base;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers with no shared state, for decoding strings and deriving a key. decodeHexXor reads
 * text as hex pairs into bytes, then applies a per-call key from Math.random. decodeShorts XORs a
 * slice of shorts with a mask. computeKey XORs a constant with a field of _u6e2u6e7u6e0u6e7, and
 * hashOf forwards to hashCode.
 */
public class DialogBaseStringDecryptor {
    public static int seed = -3;

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeHexXor(String enc) {
        int pos = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += (Integer.toHexString(i));
            // key1 holds "0123456789abcde" for digit lookup; key2 gets random digits each call.
            key2 += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // "3e" gives 48 + 14 = 62; odd-length enc throws StringIndexOutOfBoundsException.
            bos.write((key1.indexOf(enc.charAt(i)) << 4 | key1.indexOf(enc.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        // never exits: guard is set back to "a" on every pass
        String guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        for (int i = 0; i < guard.length(); i++) {
            decrypted[i] = (byte) (decrypted[i] ^ key2.charAt(i % key2.length()));
        }
        // pos stays at 1, so this spins once there are two or more bytes
        for (; pos < decrypted.length; pos = "".length() + 1) {
        }
        return new String(decrypted);
    }

    public static String decodeShorts(short[] codes, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            // Reads codes from offset for size entries; going past the end throws
            // ArrayIndexOutOfBoundsException.
            buf[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // The field is read when the method runs.
        return -67 ^ com.ironsource.sdk.ISNAdView._u6e2u6e7u6e0u6e7._۟ۥ۟ۨ۟;
    }
}
