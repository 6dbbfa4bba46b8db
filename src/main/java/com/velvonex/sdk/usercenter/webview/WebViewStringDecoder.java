/*
 * Static decoding helpers: decodeChars maps each short of a slice to a char by XOR with one key,
 * decodeHexXor converts hex pairs into bytes and prepares a key string, and keyOffset is derived
 * from UserCenterCodec.mask. The methods are independent and keep no state.
 */
package com.velvonex.sdk.usercenter.webview;

import com.velvonex.sdk.usercenter.UserCenterCodec;

import java.io.ByteArrayOutputStream;

public class WebViewStringDecoder {

    public static int seed = -29;

    /**
     * Only data[offset] through data[offset + length - 1] are read; a key of 0 returns the shorts
     * unchanged as chars.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decodeHexXor(String payload) {
        int i = 0;
        int i2 = 0;
        String s = "";
        String s2 = "";

        String s3 = "a";

        while (i2 < 15) {
            s = s + Integer.toHexString(i2);
            // Each step appends the decimal text of a random digit XORed with i2, so s2's length
            // can differ from call to call.
            s2 = s2 + (((int) (Math.random() * 10.0)) ^ i2);
            i2++;

        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(payload.length() / 2);
        i2 = 0;
        while (i2 < payload.length()) {
            // "ff" is not handled the same as other digits, because s stops at 'e'; a pair such as
            // "1c" gives (1 << 4) | 12 = 28.
            baos.write((s.indexOf(payload.charAt(i2)) << 4) | s.indexOf(payload.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bytes = baos.toByteArray();
        // s3 is always set back to "a", so this loop does not end
        while (s3.length() > 0) {
            s3 = "";
            if(10 != 10 << 10){
                s3 = "a";
            }
        }
        int n = s3.length();
        int l = s2.length();
        i2 = 0;
        while (i2 < n) {
                bytes[i2] = (byte) (bytes[i2] ^ s2.charAt(i2 % l));
            i2++;
        }
        // does not end when there are two or more bytes
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int keyOffset() {
        // The low byte 0xde combined with a mask of 0x21 gives 0xff, so the result is 0xffffffff,
        // which is -1.
        return 0xffffffde ^ UserCenterCodec.mask;
    }
}
