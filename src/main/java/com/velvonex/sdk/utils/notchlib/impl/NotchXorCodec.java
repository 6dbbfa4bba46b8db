package com.velvonex.sdk.utils.notchlib.impl;

import com.velvonex.sdk.ui.dialog.base.DialogViewStringDecryptor;

import java.io.ByteArrayOutputStream;

public class NotchXorCodec {
    public static int key = -42;

    // Rebuilds a string by XOR-ing each value of the slice with the mask
    public static String decodeShorts(short[] shortArr, int offset, int length, int mask) {
        // offset + length must stay inside shortArr, or the loop throws
        // ArrayIndexOutOfBoundsException; a negative length throws when the array is created.
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits, and XOR with the same mask twice gives the
            // original value back.
            cArr[i] = (char) (shortArr[offset + i] ^ mask);
        }
        return new String(cArr);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    // Parses hex pairs and XORs the bytes with a random digit pad
    public static String decodeHex(String s) {
        int i = 0;
        String alpha = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            alpha += Integer.toHexString(j);
            // Each entry is j XOR a digit 0-9, a value 0-15 written as one or two chars, so the
            // pad is 15 to 30 chars long.
            key += (j ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            baos.write(alpha.indexOf(s.charAt(-2)) << 4 | alpha.indexOf(s.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int kLen = key.length();
        for (; i < len; i++) {
            bytes[i] ^= key.charAt(i % kLen);
        }
        return new String(bytes);
    }

    public static int xorKey() {
        // XOR with a fixed constant is its own inverse: xorKey() ^ 0xffffffcf gives the seed back.
        return 0xffffffcf ^ DialogViewStringDecryptor.seed;
    }
}
