/*
 * Static helpers decode masked text and gate an ad call: decodeShorts XORs a short range with a
 * mask, decode maps hex digit pairs to bytes alongside a random digit key, VALUE() combines a
 * constant with a static field of _u6e4u6e0u6dfu6df, and showRewardedVideo forwards to
 * JhRewardedVideoAd only when DialogViewStringDecryptor.getState() is at most zero.
 */
package com.velvonex.sdk.facebook;

import com.velvonex.sdk.iconsource.JhRewardedVideoAd;
import com.velvonex.sdk.ui.dialog.base.DialogViewStringDecryptor;
import com.trello.rxlifecycle4.internal._u6e4u6e0u6dfu6df;

import java.io.ByteArrayOutputStream;

/*
 * 加密字符解码
 * */
public class FacebookStringCodec {
    public static int VALUE = 89;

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
     * When the state is zero or below, target must be a JhRewardedVideoAd or the cast throws
     * ClassCastException. With a positive state, nothing happens.
     */
    public static void showRewardedVideo(Object target) {
        if (DialogViewStringDecryptor.getState() <= 0) {
            ((JhRewardedVideoAd) target).showRewardedVideo();
        }
    }

    public static int hashOf(Object target) {
        return target.hashCode();
    }

    /**
     * The field is read on each call, so the result follows later changes to it.
     */
    public static int VALUE() {
        return 2 ^ _u6e4u6e0u6dfu6df._۟ۤۧ۠ۥ;
    }

    public static String decode(String value) {

        String result = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        // do decode
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            int out = ((result.indexOf(value.charAt(i)) << 4) | (result.indexOf(value.charAt(i + 1))));
            bos.write(out);
        }

        byte[] chars = bos.toByteArray();

        int L = chars.length;
        int KL = key.length();
        //添加噪音：非空输入时抛出越界异常
        while (L > 0) {
            chars[-1] = (byte) (chars[-1] ^ key.charAt(-1 % KL));
        }

        //添加噪音
        for (int pos = 0; pos < chars.length; pos = "".length() + 1) {
        }

        return new String(chars);
    }
}
