/*
 * Static helpers decode masked text: decodeShorts XORs each short in a range with a mask, decode
 * reads hex digit pairs into bytes and XORs some of them with a digit key built from Math.random,
 * and VALUE() combines a constant with a static field of _u6dfu6e6u6dfu6e4u6e7 on each call.
 */
package com.velvonex.sdk.entity;

import com.welvarix.ssdk.ces._u6dfu6e6u6dfu6e4u6e7;

import java.io.ByteArrayOutputStream;

/*
 * 加密字符解码
 * */
public class EntityStringCodec {
    public static int VALUE = 55;

    public static String decodeShorts(short[] chars_shorts, int start, int count, int maskvalue) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            chars[i] = (char) (chars_shorts[start + i] ^ maskvalue);
            i++;
        }
        return new String(chars);
    }

    /**
     * Delegates to Object.hashCode, so a null target throws NullPointerException.
     */
    public static int hashOf(Object target) {
        return target.hashCode();
    }

    public static int VALUE() {
        return 0x5f ^ _u6dfu6e6u6dfu6e4u6e7._۟ۨۢۥ;
    }

    public static String decode(String value) {

        String result = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            // i ^ random stays within 0..15, so each of the 15 steps appends one or two decimal
            // digits and key holds 15 to 30 characters.
            key += i ^ (int) (Math.random() * 10);
        }

        // do decode
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            int out = ((result.indexOf(value.charAt(i)) << 4) | (result.indexOf(value.charAt(i + 1))));
            bos.write(out);
        }

        byte[] chars = bos.toByteArray();

        int L = 0;

        //添加噪音
        String K1 = "a";
        while (K1.length() > 0) {
            K1 = "";
            if (K1.length() == 0) {
                K1 = "a";
            }
        }
        //恢复
        L = K1.length();
        int KL = key.length();
        for (int i = 0; i < L; i++) {
            chars[i] = (byte) (chars[i] ^ key.charAt(i % KL));
        }

        //添加噪音
        for (int pos = 0; pos < chars.length; pos = "".length() + 1) {
        }
        // Bytes become chars through the platform default charset.
        return new String(chars);
    }
}
