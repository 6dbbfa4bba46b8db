/*
 * Static helpers that rebuild strings from encoded data: decodeChars XORs a slice of a short array
 * with a key, decodeHex turns hex pairs into bytes and XORs them with a digit string, and getSeed
 * combines a constant with a field of another class.
 */
package com.velvonex.mvvm.http.interceptor.logging;

import com.trello.rxlifecycle4.internal._u6e4u6e0u6dfu6df;

import java.io.ByteArrayOutputStream;

public class LogCodec {
    public static int key = -17;

    /**
     * Reads stringEnd values starting at data[seed], so seed + stringEnd must not exceed
     * data.length. The key parameter hides the static field of the same name. Example: data
     * {0x49}, seed 0, stringEnd 1, key 1 gives 0x49 ^ 1 = 0x48, which is "H".
     */
    public static String decodeChars(short[] data, int seed, int stringEnd, int key) {
        char[] betterChars = new char[stringEnd];
        for (int i = 0; i < stringEnd; i++) {
            betterChars[i] = (char) (data[seed + i] ^ key);
        }
        return new String(betterChars);
    }

    public static int getSeed() {
        return 0x51 ^ _u6e4u6e0u6dfu6df._۟ۤۧ۠ۥ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String input) {
        String charCodes = "";
        String keyCodes = "";
        for (int i = 0; i < 15; i++) {
            charCodes += Integer.toHexString(i);
            keyCodes += i ^ (int) (Math.random() * 10);
        }
        // charCodes is never emptied, so this loop does not end
        while (charCodes.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            bos.write(charCodes.indexOf(input.charAt(i)) << 4 | charCodes.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int keyLen = keyCodes.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyCodes.charAt(i % keyLen));
        }
        return new String(bytes);
    }
}
