/*
 * Provides static XOR-based string decoders and two int helpers with no shared instance state.
 * decodeShorts converts a slice of shorts one by one with a given key. decodeHex turns hex pairs
 * into bytes via a digit table, XORs each byte with a randomly built digit key, and checks the
 * result length in a loop before returning. getMask mixes 13 with IconSourceStringDecoder.xorSeed.
 */
package com.velvonex.mvvm.binding.viewadapter.textview;

import com.velvonex.sdk.iconsource.IconSourceStringDecoder;

import java.io.ByteArrayOutputStream;

public class TextViewDecoder {
    public static int key = 53;

    /**
     * With key 53 (0x35), a short 0x74 decodes to 0x41, 'A'. Length 0 returns an empty string.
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
        // The result is 13 XOR the current value of IconSourceStringDecoder.xorSeed.
        return 13 ^ IconSourceStringDecoder.xorSeed;
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // Fills hexDigits with "0123456789abcde" and keyDigits with fifteen random^i numbers
        // written in decimal.
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair j, j+1 makes one byte; "41" gives 4<<4|1 = 65. Odd-length input throws at
        // charAt(j + 1).
        for (int j = 0; j < hex.length(); j += 2) {
            stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // keyDigits' characters are reused cyclically through k % keyLength.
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
