package com.ironsource.sdk.data;

import com.velvonex.sdk.pay.utils.PayStringDecodeUtils;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具类
 */
public class StringDecoderSdkData {
    public static int salt = 71;

    /**
     * 字符数组解码
     *
     * @param buffer 密文
     * @param off    起始点
     * @param len    长度
     * @param key    密钥
     * @return 解码后的字符串
     */
    public static String decodeChars(short[] buffer, int off, int len, int key) {
        // A len of zero yields an empty string; a negative len throws NegativeArraySizeException.
        char[] value = new char[len];
        for (int i = 0; i < len; ++i) {
            // The short is sign-extended, but the char cast keeps only the low 16 bits, so (short)
            // -1 ^ 0 gives 0xFFFF.
            value[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(value);
    }

    /**
     * 十六进制字符串解码
     *
     * @param src 密文
     * @return 解码后的字符串
     */
    public static String decodeHex(String src) {
        String map, vec;
        int i;
        map = "";
        vec = "";
        for (i = 0; i < 15; ++i) {
            map = new StringBuffer().append(map).append(Integer.toHexString(i)).toString();
            vec = new StringBuffer().append(vec)
                    .append((int) (10.0 * Math.random()) ^ i).toString();
        }
        // One output byte per two source characters, hence half the length.
        final ByteArrayOutputStream buff = new ByteArrayOutputStream(src.length() / 2);
        i = 0;
        while (i < src.length()) {
            // The first character of each pair is the high nibble; an odd-length source throws at
            // charAt(i + 1).
            buff.write((map.indexOf(src.charAt(i)) << 4) | map.indexOf(src.charAt(i + 1)));
            i += 2;
        }
        final byte[] bytes = buff.toByteArray();
        final int len = bytes.length;
        final int mod = vec.length();
        while (len > 0) {
            bytes[-1] ^= vec.charAt(-1 % mod);
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * 哈希
     *
     * @param obj 对象
     * @return 哈希
     */
    public static int hash(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * 密钥生成
     */
    public static int key() {
        // Changing the constant or PayStringDecodeUtils.seed changes the key.
        return (6 ^ PayStringDecodeUtils.seed);
    }
}
