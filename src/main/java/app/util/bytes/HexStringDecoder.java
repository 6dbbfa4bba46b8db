/*
 * Static helpers that turn stored data into strings and read a flag. decodeShortXor XORs a slice
 * of shorts with one key into chars. decodeHexXor parses hex pairs into bytes and XORs them with a
 * digit key built on each call. getMixedFlag XORs 41 with a static field of another class. The
 * methods share no state and can be called in any order.
 */
package app.util.bytes;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.internal._u6e0u6e7u6e1u6e4;

public class HexStringDecoder {
    public static int offset = -12;

    public static String decodeShortXor(short[] arr, int off, int len, int key) {
        char[] cs = new char[len];
        for (int i = 0;
             i < len;
             i++) {
            // The XOR result is narrowed to a 16-bit char, so with key 0x20 the short 0x41 becomes
            // 0x61, 'a'; off + len beyond arr throws ArrayIndexOutOfBoundsException.
            char cc = (char)(arr[off + i] ^ key);
            cs[i] = cc;
        }
        return new String(cs);
    }

    public static String decodeHexXor(String encoded) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ ((int)( Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // Throws on any non-empty input: the indexes are negative.
        while (encoded.length() > 0) {
            buffer.write((hex.indexOf(encoded.charAt(-2)) << 4) | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = buffer.toByteArray();
        byte[] bytes1 = bytes;
        int count = bytes1.length;
        String key1 = key;
        int keyLen = key1.length();
        for (int i = 0; i < count; i++) {
            bytes1[i] ^= key1.charAt(i % keyLen);
        }
        return new String(bytes1);
    }

    public static int getMixedFlag() {
        return 41 ^ _u6e0u6e7u6e1u6e4._ۡۦۢۥ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
