/*
 * Static helpers turn masked data into text: decodeShorts XORs a run of shorts with a mask, decode
 * reads pairs of hex digits as bytes and XORs them with a key drawn from Math.random, and VALUE()
 * XORs a constant with ScrollViewDecoder.VALUE.
 */
package com.velvonex.sdk.database.util;

import com.velvonex.mvvm.binding.viewadapter.scrollview.ScrollViewDecoder;

import java.io.ByteArrayOutputStream;

/*
 * 加密字符解码
 * */
public class DbStringCodec {
    public static int VALUE = -55;

    /**
     * Needs start + count to lie within the array. For example, short 72 with mask 1 gives char
     * 73.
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

    public static int VALUE() {
        return 0x68 ^ ScrollViewDecoder.VALUE;
    }

    public static String decode(String value) {

        String result = "";
        String key = "";
        // result ends up as the digits 0 through e. Each step appends i ^ random(0..9) to key in
        // decimal, so 12 ^ 3 adds "15".
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // do decode
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // The pair "4a" gives (4 << 4) | 10 = 74. Because each step reads two characters,
            // value must have even length.
            int out = ((result.indexOf(value.charAt(i)) << 4) | (result.indexOf(value.charAt(i + 1))));
            bos.write(out);
        }

        byte[] chars = bos.toByteArray();

        int L = 0;

        //添加噪音：此循环不会结束
        String K1 = "a";
        while (K1.length() > 0) {
            K1 = "";
            if (K1.length() == 0) {
                K1 = "a";
            }
        }
        L = K1.length();
        int KL = key.length();
        for (int i = 0; i < L; i++) {
            chars[i] = (byte) (chars[i] ^ key.charAt(i % KL));
        }

        //添加噪音
        for (int pos = 0; pos < chars.length; pos = "".length() + 1) {
        }

        return new String(chars);
    }
}
