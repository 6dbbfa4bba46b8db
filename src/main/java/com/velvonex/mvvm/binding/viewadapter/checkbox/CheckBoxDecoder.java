/*
 * Holds static helpers that turn stored numbers or hex text back into strings by XOR. decodeShorts
 * XORs a slice of a short array with a key passed by the caller. decodeHex maps hex characters to
 * nibble values by their position in a digit string, then XORs the bytes with a second digit
 * string built on each call. getMask and hashOf return ints for callers, and the class keeps no
 * instance state.
 */
package com.velvonex.mvvm.binding.viewadapter.checkbox;

import com.ironsource.sdk.service.Connectivity._u6e2u6e4u6e2u6e0;

import java.io.ByteArrayOutputStream;

public class CheckBoxDecoder
{
    public static int key = -96;

    /**
     * Each element at offset+i is XORed with key and narrowed to char, so with key 1 the short
     * 0x41 becomes 0x40, '@'. Length 0 returns an empty string, and a slice past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] shortsStr, int offset, int length, int key)
    {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char)(shortsStr[(offset + i)] ^ key));
        }
        return new String(chars);
    }

    public static String decodeHex(String hex)
    {
        String hexDigits = "", keyDigits = "";
        int i = 0;
        // With i running from 0 to 14, hexDigits ends as "0123456789abcde". Each keyDigits entry
        // is a random 0–9 value XORed with i, which is at most 15, so it adds one or two decimal
        // characters; for example 7^12=11 adds "11". keyDigits is therefore 15 to 30 characters
        // long and changes between calls.
        while (i < 15)
        {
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
        // Byte j uses the character code of keyDigits at j modulo its length, so the key repeats;
        // with a 20-character keyDigits, byte 25 uses character 5.
        for(int j = 0, count = bytes.length, keyLength = keyDigits.length(); j < count; j++) {
            bytes[j] = ((byte)(bytes[j] ^ keyDigits.charAt(j % keyLength)));
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj)
    {
        // Delegates to hashCode, so a null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int getMask()
    {
        // The result follows whatever the other class's static field holds at call time.
        return 0xFFFFFFB5 ^ _u6e2u6e4u6e2u6e0._ۧۨۢۧ;
    }
}
