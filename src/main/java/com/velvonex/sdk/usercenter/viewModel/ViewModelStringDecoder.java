/*
 * Static decoding helpers: decodeChars XORs a slice of shorts with a single key, decodeHexXor
 * turns a hex string into bytes and builds a key string for them, and keyOffset derives an int
 * from LoginConstants.mask. Nothing is shared between calls.
 */
package com.velvonex.sdk.usercenter.viewModel;

import com.velvonex.sdk.login.LoginConstants;

import java.io.ByteArrayOutputStream;

public class ViewModelStringDecoder {

    public static int seed = -77;

    /**
     * The result has exactly length chars; with key 3, the short 0x42 becomes 0x41, 'A'.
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

    public static int keyOffset() {
        // XOR with 0xfffffffd flips every bit of the mask except bit 1, so a mask of 1 gives
        // 0xfffffffc, which is -4.
        return 0xfffffffd ^ LoginConstants.mask;
    }

    public static String decodeHexXor(String payload) {
        int i = 0;
        int i2 = 0;
        String s = "";
        String s2 = "";

        String s3 = "a";

        while (i2 < 15) {
            s = s + Integer.toHexString(i2);
            s2 = s2 + (((int) (Math.random() * 10.0)) ^ i2);
            i2++;

        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(payload.length() / 2);
        i2 = 0;
        while (i2 < payload.length()) {
            // Reads two characters per byte, so the payload needs an even length: an odd one
            // throws on charAt(i2 + 1) at its last character.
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
}
