/*
 * Provides static XOR decoders for short arrays and hex strings, plus int helpers. decodeShorts
 * narrows each XORed element to a char. decodeHex reads hex in pairs, maps each digit through a
 * fifteen-character table, and XORs the bytes with a digit string that is randomly regenerated on
 * every call. getMask combines a constant with a static value read from another decoder class.
 */
package com.velvonex.mvvm.binding.viewadapter.image;

import com.velvonex.sdk.iapi.common.CommonDataDecoder;

import java.io.ByteArrayOutputStream;

public class ImageDecoder {
    public static int key = 53;

    /**
     * Element offset+i XOR key becomes char i, and only the low 16 bits are kept. Length 0 yields
     * an empty string.
     */
    public static String decodeShorts(short[] shortsStr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char)(shortsStr[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getMask() {
        // The value tracks CommonDataDecoder.constant at the moment of the call.
        return 0xFFFFFFD6 ^ CommonDataDecoder.constant;
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // Builds hexDigits "0123456789abcde", so indexOf gives each digit's nibble value.
        // keyDigits gets one or two characters per step from a random 0–9 value XORed with i.
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Pair "1a" writes 1<<4|10 = 26. A character missing from hexDigits gives -1, and
            // write keeps only the low 8 bits. An odd-length input throws at charAt(j + 1).
            stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        for(int k = 0, count = bytes.length, keyLength = keyDigits.length(); k < count; k++) {
            bytes[k] = ((byte)(bytes[k] ^ keyDigits.charAt(k % keyLength)));
        }
        // only ends when the result has at most one byte
        int k = "".length();
        while (k < bytes.length) {
            k = "".length() + 1;
        }
        return new String(bytes);
    }

}
