/*
 * Decodes strings through static helpers. decodeChars XORs a range of a short array with a key,
 * and decodeHex parses hex pairs and XORs each byte with a per-call random digit string. getSeed
 * mixes a constant with HexXorCodec.SEED, and hashOf returns the argument's hashCode.
 */
package com.velvonex.sdk.base;

import com.velvonex.customer.viewModel.HexXorCodec;

import java.io.ByteArrayOutputStream;

public class BaseConstants {
    public static int key = 97;

    /**
     * Needs seed + stringEnd ≤ data.length. Example: data {0x41}, seed 0, stringEnd 1, key 3 gives
     * 0x41 ^ 3 = 0x42, which is "B".
     */
    public static String decodeChars(short[] data, int seed, int stringEnd, int key) {
        char[] betterChars = new char[stringEnd];
        for (int i = 0; i < stringEnd; i++) {
            betterChars[i] = (char) (data[seed + i] ^ key);
        }
        return new String(betterChars);
    }

    public static int getSeed() {
        return 0xffffff81 ^ HexXorCodec.SEED;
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
        // Cycles through keyCodes with i % keyLen, so a 20-character key XORs byte 20 with the
        // key's first character again.
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyCodes.charAt(i % keyLen));
        }
        return new String(bytes);
    }
}
