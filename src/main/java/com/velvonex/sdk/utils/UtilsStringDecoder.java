/*
 * Static helpers: decodeChars XORs shorts into text, and decodeHexXor reads hex pairs into bytes
 * alongside a generated key string. keyOffset XORs 0x37 with the imported ironsource data field,
 * and isAdReady asks a rewarded video ad whether it is ready, but only when
 * TextViewDecoder.keyOffset() is negative. Apart from the flag field, which nothing here reads,
 * the class holds no state.
 */
package com.velvonex.sdk.utils;

import com.ironsource.sdk.data._u6e8u6e3u6e3u6e0;
import com.velvonex.mvvm.binding.viewadapter.textview.TextViewDecoder;
import com.velvonex.sdk.iconsource.JhRewardedVideoAd;

import java.io.ByteArrayOutputStream;

public class UtilsStringDecoder {

    public static int flag = 1;

    /**
     * Converts length shorts from offset into chars by XOR with key, so 0x73 with key 0x20 yields
     * 0x53, 'S'.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static boolean isAdReady(Object object) {
        // TextViewDecoder.keyOffset() is checked first, so the cast runs only when it is negative.
        // A zero or positive value returns false without touching the argument, even if it is
        // null. Otherwise the argument must be a JhRewardedVideoAd or the cast throws.
        return TextViewDecoder.keyOffset() < 0 ? ((JhRewardedVideoAd) object).isReady() : false;
    }

    public static int keyOffset() {
        // The result depends entirely on that external static field, since 0x37 is fixed.
        return 0x37 ^ _u6e8u6e3u6e3u6e0.ۦۦۣ۠;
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
            // The indexes of the two characters in s form the high and low nibbles, so "2b"
            // becomes (2 << 4) | 11 = 43.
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

    public static int hashOf(Object object) {
        return object.hashCode();
    }
}
