/*
 * Static helpers decode masked text: decodeShorts XORs a short range with a mask, decode maps hex
 * digit pairs to bytes and XORs every byte with a random digit key, and VALUE() combines a
 * constant with XorTextDecoder.mask.
 */
package com.velvonex.sdk.entity;

import com.velvonex.sdk.oversea.channels.fanti_google.XorTextDecoder;

import java.io.ByteArrayOutputStream;

public class ProfileStringCodec {
    public static int VALUE = 43;

    /**
     * A count of 0 yields an empty string, and a negative count throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] chars_shorts, int start, int count, int maskvalue) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            chars[i] = (char) (chars_shorts[start + i] ^ maskvalue);
            i++;
        }
        return new String(chars);
    }

    public static int hashOf(Object target) {
        return target.hashCode();
    }


    /**
     * This is computed on every call, so it follows later changes to XorTextDecoder.mask.
     */
    public static int VALUE() {
        return 0xffffff9d ^ XorTextDecoder.mask;
    }

    public static String decode(String value) {

        String result = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        //添加噪音：此循环不会结束
        while (result.length() > 0) {
        }

        // do decode
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // result holds only 0-9 and a-e, so any other character, such as f or an uppercase
            // digit, makes indexOf return -1.
            int out = ((result.indexOf(value.charAt(i)) << 4) | (result.indexOf(value.charAt(i + 1))));
            bos.write(out);
        }

        byte[] chars = bos.toByteArray();

        int L = chars.length;
        int KL = key.length();
        // i % KL wraps the key, so with a KL of 15, byte 16 uses key char 1.
        for (int i = 0; i < L; i++) {
            chars[i] = (byte) (chars[i] ^ key.charAt(i % KL));
        }

        return new String(chars);
    }
}
