/*
 * Turns encoded data back into strings by XORing each unit with a key. shortsToString reads a
 * slice of a short array with a fixed key. decode parses pairs of hex digits into bytes and XORs
 * them with a digit string built from Math.random. Two small helpers return a masked constant and
 * an object's hash code.
 */
package com.velvonex.sdk.oversea.channels.fanti_google;

import com.velvonex.mvvm.binding.viewadapter.radiogroup.RadioGroupDecoder;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int seedValue = 0x1C;

    // Builds a string of `to` chars, each taken from data starting at `from` and XORed with key
    public static String shortsToString(short[] data, int from, int to, int key) {
        // to is a count, not an end index: the loop reads data[from] through data[from + to - 1],
        // so from + to above data.length throws ArrayIndexOutOfBoundsException; e.g. from 2, to 3
        // reads indices 2, 3 and 4.
        char[] chars = new char[to];
        for (int i = 0; i < to; i++) {
            // The short is widened to int, XORed, then narrowed to char, so only the low 16 bits
            // of key affect the result.
            char cr = (char) (data[from + i] ^ key);
            chars[i] = cr;
        }
        return new String(chars);
    }

    public static int getMaskedConstant() {
        return 0xFFFFFFEA ^ RadioGroupDecoder.maskValue;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    // Parses the hex input into bytes and XORs them with a random digit string
    public static String decode(String input) {
        String t = "";
        String s = "";
        // t collects the hex digits of 0 through 14, so t.indexOf of a digit character gives its
        // value.
        for (int i = 0; i < 15; ++i) {
            t += Integer.toHexString(i);
            // Each term is i XOR a random 0 to 9, so s changes between calls and its length varies
            // with one- or two-digit terms.
            s += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(input.length() / 2);
        // Input is consumed two characters at a time, high nibble first, so an odd length throws
        // on charAt(i + 1); e.g. "1a" gives 1 << 4 | 10 = 26.
        for (int i = 0; i < input.length(); i += 2) {
            bOut.write((t.indexOf(input.charAt(i)) << 4 | t
                    .indexOf(input.charAt(i + 1))));
        }
        byte[] chars = bOut.toByteArray();
        String h = "a";
        while (h.length() > 0)
            if ("".length() == 0) {
                h = "a";
            } else
                h = "";
        int len = h.length();
        int seedLen = s.length();
        for (int i = 0; i < len; ++i) {
            // Byte i is XORed with the char code of s at i mod seedLen, so the digit string
            // repeats over longer data.
            chars[i] = (byte) (chars[i] ^ s.charAt(i % seedLen));
        }
        for (int i = 0; i < chars.length; i = "".length() + 1) {
        }
        return new String(chars);
    }
}
