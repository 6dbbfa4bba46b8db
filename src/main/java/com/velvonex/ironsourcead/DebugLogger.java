/*
 * Bundles XOR text helpers with a debug log call. debug sends a String to Log.d only when
 * LegacyStringDecoder reports a level below zero. decodeShorts XORs short codes with an int key.
 * decodeString reads hex pairs into bytes and XORs them with a digit key that is generated anew on
 * each call. computeKey reads KeyedCodec.seed, so it follows any change to that field.
 */
package com.velvonex.ironsourcead;

import com.velvonex.customer.widget.KeyedCodec;
import com.velvonex.sdk.utils.Log;

import java.io.ByteArrayOutputStream;

import unnamed.LegacyStringDecoder;

public class DebugLogger {

    public static int seed = -50;

    public static int computeKey() {
        // With KeyedCodec.seed at its declared -71 (0xFFFFFFB9), XOR with -2 (0xFFFFFFFE) gives
        // 0x47, which is 71.
        return KeyedCodec.seed ^ -2;
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }

    /**
     * The value is cast to String, so a non-String argument throws ClassCastException. The level
     * is checked on every call.
     */
    public static void debug(Object value) {
        if (LegacyStringDecoder.getLevel() < 0) {
            Log.d((String) value);
        }
    }

    /**
     * Each char is the short at offset + i XOR key, truncated to 16 bits.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(String input) {

        int indexCode = 0;
        String str = "";
        String key = "";
        // The alphabet 0..e gives hex digit values by position. The key joins i XOR random 0..9 as
        // decimal text, so it varies per call.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream decodeBufArray = new ByteArrayOutputStream(input.length() / 2);
        // Each character pair becomes one byte, high nibble first: "1a" gives 26. An odd length
        // throws at charAt(index + 1), and a character outside the alphabet gives index -1.
        for (int index = 0; index < input.length(); index += 2) {
            int gcIndex = str.indexOf(input.charAt(index));
            int lcIndex = str.indexOf(input.charAt(index + 1));
            decodeBufArray.write((gcIndex << 4) | lcIndex);
        }
        byte[] strByte = decodeBufArray.toByteArray();
        int byteLen = strByte.length;
        int keyLen = key.length();
        // Byte 26 XOR a key char '3' (51) gives 41. The key index wraps modulo keyLen.
        for (int pc = 0; pc < byteLen; pc++) {
            int ikc = key.charAt(pc % keyLen);
            strByte[pc] = (byte) (strByte[pc] ^ ikc);
        }
        // Never ends once two or more bytes were decoded.
        for (; indexCode < strByte.length; indexCode = "".length() + 1) {
        }
        String encodeStr = new String(strByte);
        return encodeStr;
    }
}
