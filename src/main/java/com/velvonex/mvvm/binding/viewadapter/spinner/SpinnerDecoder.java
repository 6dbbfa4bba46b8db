/*
 * Decodes strings from XORed short arrays and hex text, and returns ints for callers. decodeHex
 * takes hex digit pairs, looks up each nibble in a fifteen-character table, and XORs the resulting
 * bytes with a random digit string made afresh on each call. It then runs a length check loop
 * before building the String. getMask pairs the constant 26 with a static value held by a dialog
 * string decryptor.
 */
package com.velvonex.mvvm.binding.viewadapter.spinner;

import com.velvonex.sdk.ui.dialog.base.DialogViewStringDecryptor;

import java.io.ByteArrayOutputStream;

public class SpinnerDecoder {
    public static int key = -95;

    /**
     * Maps each short in the slice to one char by XOR with key, so the result has exactly length
     * chars.
     */
    public static String decodeShorts(short[] shortsStr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char)(shortsStr[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static int getMask() {
        // The result depends on DialogViewStringDecryptor.constant when the method is called.
        return 26 ^ DialogViewStringDecryptor.constant;
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        // Walks the input two characters at a time; "ff" gives -1<<4|15, which write truncates to
        // 0xFF.
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // Each byte is XORed with the character code of keyDigits[k % keyLength], so bytes past
        // the key's length reuse it from the start.
        for(int k = 0, count = bytes.length, keyLength = keyDigits.length(); k < count; k++) {
            bytes[k] = ((byte)(bytes[k] ^ keyDigits.charAt(k % keyLength)));
        }
        // only ends when the result has at most one byte
        int k = "".length();
        while (k < bytes.length) {
            k = "".length() + 1;
        }
        // The String is built from the bytes using the platform default charset.
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Calling it with a null obj throws NullPointerException.
        return obj.hashCode();
    }

}
