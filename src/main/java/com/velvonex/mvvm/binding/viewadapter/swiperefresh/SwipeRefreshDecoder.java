/*
 * Holds static helpers that turn XORed shorts or hex text into strings, plus two int accessors.
 * decodeHex builds a fifteen-character digit table and a random key string, enters a loop keyed on
 * that table, and then parses hex pairs and XORs each byte with the repeating key. getMask depends
 * on HttpStringDecoder.seedValue, so its result changes when that field changes.
 */
package com.velvonex.mvvm.binding.viewadapter.swiperefresh;

import com.velvonex.mvvm.http.HttpStringDecoder;

import java.io.ByteArrayOutputStream;

public class SwipeRefreshDecoder {
    public static int key = 61;

    /**
     * Char i is the low 16 bits of shortsStr[offset + i] ^ key; for example, with key 61 (0x3D),
     * 0x7C gives 0x41, 'A'.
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
        // XORs a fixed constant with the seed field of HttpStringDecoder.
        return 0xFFFFFFE6 ^ HttpStringDecoder.seedValue;
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // The resulting table is "0123456789abcde"; keyDigits adds one or two characters per step.
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        // hexDigits is never empty here, so this loop never ends
        while (hexDigits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Each pair is read as a high nibble then a low nibble, so "2f" gives 2<<4 | -1,
            // because 'f' is not in the table.
            stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // Index k wraps modulo keyLength, so a 15-character key is reused from byte 15 on.
        for(int k = 0, count = bytes.length, keyLength = keyDigits.length(); k < count; k++) {
            bytes[k] = ((byte)(bytes[k] ^ keyDigits.charAt(k % keyLength)));
        }
        return new String(bytes);
    }

}
