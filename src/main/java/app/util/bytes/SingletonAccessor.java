/*
 * Static helpers plus a gated accessor. instance returns UserSystemLambda.INSTANCE only while
 * CipherTextUtil.getMixedFlag() is positive, and otherwise returns null, so callers must handle
 * null. decodeShortXor maps shorts to chars through one XOR key. decodeHexXor reads two hex
 * characters per byte and XORs the bytes with a digit key built on each call. No state is shared
 * between calls.
 */
package app.util.bytes;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.ws._u6dfu6e1u6e1u6e7u6e6;

import org.jalvevio.UserSystemLambda;

import app.util.hex.CipherTextUtil;

public class SingletonAccessor {
    public static int key = 94;

    public static String decodeShortXor(short[] arr, int off, int len, int key) {
        char[] cs = new char[len];
        for (int i = 0;
             i < len;
             i++) {
            char cc = (char)(arr[off + i] ^ key);
            cs[i] = cc;
        }
        return new String(cs);
    }

    public static UserSystemLambda instance() {
        UserSystemLambda instance = null;
        // The gate is a value computed in another class, not any field of this one; zero counts as
        // off.
        boolean enabled = CipherTextUtil.getMixedFlag() > 0;
        if (enabled) {
            instance = UserSystemLambda.INSTANCE;
        }
        return instance;
    }

    public static int getMixedFlag() {
        return -58 ^ _u6dfu6e1u6e1u6e7u6e6._ۣۨۦۧ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String encoded) {
        int pos = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ ((int)( Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int n = 0; n < encoded.length(); n += 2) {
            // The first char of a pair gives the high nibble and the second the low one, so "3a"
            // becomes (3 << 4) | 10 = 58; an odd-length input makes charAt(n + 1) throw
            // StringIndexOutOfBoundsException.
            buffer.write((hex.indexOf(encoded.charAt(n)) << 4) | hex.indexOf(encoded.charAt(n + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        byte[] bytes1 = bytes;
        int count = bytes1.length;
        String key1 = key;
        int keyLen = key1.length();
        for (int i = 0; i < count; i++) {
            bytes1[i] ^= key1.charAt(i % keyLen);
        }
        // Never ends once there are two or more bytes.
        for (; pos < bytes1.length; pos = "".length() + 1) {}
        return new String(bytes1);
    }
}
