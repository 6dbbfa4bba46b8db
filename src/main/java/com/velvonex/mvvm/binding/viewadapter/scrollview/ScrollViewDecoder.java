/*
 * Holds static helpers that rebuild strings from XORed data and expose two ints. decodeShorts is a
 * plain per-element XOR over a slice of shorts. decodeHex first builds a digit table and a random
 * key string, reads the input from its end into a byte stream, and XORs the bytes with the
 * repeating key. getMask and hashOf return ints without touching any shared state.
 */
package com.velvonex.mvvm.binding.viewadapter.scrollview;

import com.welvarix.ssdk.ces._u6dfu6e0u6e0u6e4u6e4;

import java.io.ByteArrayOutputStream;

public class ScrollViewDecoder {
    public static int key = -47;

    /**
     * For each i, shortsStr[offset + i] ^ key is kept as a 16-bit char. Offsets past the array end
     * throw ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] shortsStr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char)(shortsStr[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static int getMask() {
        // Depends on the current value of the other class's static field.
        return 0xFFFFFFC2 ^ _u6dfu6e0u6e0u6e4u6e4._۟۟ۢۦ۠;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // hexDigits becomes "0123456789abcde", and keyDigits is rebuilt from fresh random values
        // on every call.
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (hex.length() > 0) {
            stream.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        // The key repeats modulo keyDigits' length; with 18 characters, byte 20 uses character 2.
        for(int j = 0, count = bytes.length, keyLength = keyDigits.length(); j < count; j++) {
            bytes[j] = ((byte)(bytes[j] ^ keyDigits.charAt(j % keyLength)));
        }
        return new String(bytes);
    }

}
