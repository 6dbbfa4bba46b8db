package com.velvonex.customer;

import com.velvonex.sdk.utils.UtilsStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具类
 */
public class StringDecoderCustomerAlt {
    public static int salt = -83;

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
        char data[] = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads buffer[off] through buffer[off + len - 1]. The short is sign-extended, but the
            // char cast keeps the low 16 bits, so (short) -1 ^ 0 gives 0xFFFF.
            data[i] = (char) (buffer[off + i] ^ key);
        }
        return new String(data);
    }

    /**
     * 十六进制字符串解码
     *
     * @param src 密文
     * @return 解码后的字符串
     */
    public static String decodeHex(String src) {
        String tmpStr;
        String map;
        String vec;
        int i;
        tmpStr = "a";
        map = "";
        vec = "";
        for (int k = 0; k < 15; ++k) {
            map = new StringBuffer().append(map).append(Integer.toHexString(k)).toString();
            vec = new StringBuffer().append(vec)
                    .append((int) (10.0 * Math.random()) ^ k).toString();
        }
        // One output byte per two source characters, hence half the length.
        final ByteArrayOutputStream buff = new ByteArrayOutputStream(src.length() / 2);
        for (i = 0; i < src.length(); i += 2) {
            // The first character of each pair is the high nibble; an odd-length source throws at
            // charAt(i + 1).
            buff.write((map.indexOf(src.charAt(i)) << 4) | map.indexOf(src.charAt(i + 1)));
        }
        final byte[] bytes = buff.toByteArray();
        while (tmpStr.length() > 0) {
            tmpStr = "";
            if ("".length() == 0) {
                tmpStr = "a";
            }
        }
        i = 0;
        for (int len = tmpStr.length(), mod = vec.length(); i < len; ++i) {
            bytes[i] ^= vec.charAt(i % mod);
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
        // The key also depends on UtilsStringDecoder.xorKey.
        return -51 ^ UtilsStringDecoder.xorKey;
    }
}
