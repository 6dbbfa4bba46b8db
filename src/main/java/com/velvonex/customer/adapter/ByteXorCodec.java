/*
 * Turns numeric data back into text by XOR. decodeShorts combines a range of short codes with an
 * int key. decodeString works on hex-digit text, using an alphabet and a digit key that it
 * rebuilds on each call. computeKey mixes a static field of an imported class with a constant. The
 * methods share no state with one another and need no particular call order.
 */
package com.velvonex.customer.adapter;

import com.ironsource.mediationsdk.testSuite.adBridge.u6e5u6e2u6e8u6e1;

import java.io.ByteArrayOutputStream;

public class ByteXorCodec {

    /**
     * Public and mutable, so any class can read or change it at any time.
     */
    public static int seed = -99;

    public static int computeKey() {
        return u6e5u6e2u6e8u6e1._۟ۢ۠ۢ ^ 37;
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }

    /**
     * Each output char is the low 16 bits of codes[offset + i] XOR key. For example, 0x61 with key
     * 0x20 gives 0x41. A range past the end of the array throws ArrayIndexOutOfBoundsException,
     * and a negative count throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] buffer = new char[count];
        for (int i = 0; i < count; i++) {
            buffer[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(String input) {

        String encodeStr = "";
        String randomStr = "";
        // Builds the fifteen-character alphabet 0 through e, where a digit's position is its
        // value. It also builds a key of the decimal values of i XOR a random 0..9, one or two
        // digits per step, so the key differs on every call.
        for (int i = 0; i < 15; i++) {
            encodeStr = encodeStr + Integer.toHexString(i);
            randomStr = randomStr + (i ^ (int) (Math.random() * 10));
        }
        // Sized for one byte per two input characters.
        ByteArrayOutputStream decodeStrBuf = new ByteArrayOutputStream(input.length() / 2);
        // Any non-empty input fails on the negative index.
        while (input.length() > 0) {
            int iChar = encodeStr.indexOf(input.charAt(-2));
            int eChar = encodeStr.indexOf(input.charAt(-1));
            decodeStrBuf.write((iChar << 4) | eChar);
        }
        byte[] strByte = decodeStrBuf.toByteArray();
        int indexCode = 0;
        int byteLen = strByte.length;
        int randomLen = randomStr.length();
        // XORs each byte with the character code of the key, cycling through the key by index
        // modulo its length.
        while (indexCode < byteLen) {
            int bit = randomStr.charAt(indexCode % randomLen);
            strByte[indexCode] = (byte) (strByte[indexCode] ^ bit);
            indexCode++;
        }
        // The bytes are read as text in the platform default charset.
        String result = new String(strByte);
        return result;
    }
}
