/*
 * Static helpers. decodeShortXor XORs each short in a slice with one key to form chars.
 * decodeHexXor parses hex pairs into bytes and then XORs them with a digit key built on each call.
 * getMixedFlag XORs -27 with UserSystemHelper.flagValue. Calls are independent of each other.
 */
package app.util.text;

import java.io.ByteArrayOutputStream;

import org.jalvevio.UserSystemHelper;

public class HexByteXorCodec {
    public static int offset = -54;

    public static String decodeShortXor(short[] arr, int off, int len, int key) {
        char[] cs = new char[len];
        for (int i = 0;
             i < len;
             i++) {
            // With key 0x30, the short 0x31 becomes char 0x01; off + len past the array end throws
            // ArrayIndexOutOfBoundsException.
            char cc = (char)(arr[off + i] ^ key);
            cs[i] = cc;
        }
        return new String(cs);
    }

    public static String decodeHexXor(String encoded) {
        int pos = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int n = 0; n < encoded.length(); n += 2) {
            // Two characters make one byte, high nibble first: "1c" gives (1 << 4) | 12 = 28.
            buffer.write((hex.indexOf(encoded.charAt(n)) << 4) | hex.indexOf(encoded.charAt(n + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        String t = "a";
        // Never ends: t is set back to "a" on every pass.
        while (t.length() > 0) {
            t = "";
            if ("".length() == 0) {
                t = "a";
            }
        }
        byte[] bytes1 = bytes;
        // The XOR pass covers t.length() bytes, not bytes1.length.
        int count = t.length();
        String key1 = key;
        int keyLen = key1.length();
        for (int i = 0; i < count; i++) {
            bytes1[i] ^= key1.charAt(i % keyLen);
        }
        // Never ends once there are two or more bytes.
        for (; pos < bytes1.length; pos = "".length() + 1) {}
        return new String(bytes1);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getMixedFlag() {
        // The result changes whenever UserSystemHelper.flagValue changes, since no copy is kept
        // here.
        return -27 ^ UserSystemHelper.flagValue;
    }
}
