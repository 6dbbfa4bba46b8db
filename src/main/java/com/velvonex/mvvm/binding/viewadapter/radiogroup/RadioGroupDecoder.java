package com.velvonex.mvvm.binding.viewadapter.radiogroup;

import com.welvarix.ssdk.ces._u6dfu6e5u6e5u6e2u6e1;

import java.io.ByteArrayOutputStream;

/**
 * Decodes text from XORed short arrays or hex strings and exposes two int helpers; all of its
 * methods are static and share no state. decodeHex builds its digit table and key string on each
 * call, converts hex pairs into a byte stream, and then XORs only a prefix of those bytes, sized
 * by a marker string, before turning them into a String.
 */
public class RadioGroupDecoder {
    public static int key = -50;

    /**
     * Produces length chars, each being shortsStr[offset+i] ^ key. A negative key such as -50 sets
     * the high bits of each value before the char cast.
     */
    public static String decodeShorts(short[] shortsStr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char)(shortsStr[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static int getMask() {
        // XORs 12 with a static field of another class, so the result changes if that field
        // changes.
        return 12 ^ _u6dfu6e5u6e5u6e2u6e1._ۣ۟۠ۨ۟;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String hex) {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // After fifteen steps, hexDigits is "0123456789abcde". keyDigits is 15 to 30 characters
        // long because each random^i value lies between 0 and 15.
        while (i < 15) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + ((int)(Math.random() * 10) ^ i);
            i++;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Each pair of characters becomes one byte, high nibble first; for example "3c" gives
            // 3<<4|12 = 60.
            stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // marker is reset to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        // The number of bytes XORed is set by marker.length(), not by bytes.length. Each XORed
        // byte uses the keyDigits character at k modulo its length.
        for(int k = 0, count = marker.length(), keyLength = keyDigits.length(); k < count; k++) {
            bytes[k] = ((byte)(bytes[k] ^ keyDigits.charAt(k % keyLength)));
        }
        int k = "".length();
        while (k < bytes.length) {
            k = "".length() + 1;
        }
        return new String(bytes);
    }

}
