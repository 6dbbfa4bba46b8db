/*
 * Static helpers. parseFloatOrZero parses its argument as a float only when a static method of
 * another class returns a positive number, and otherwise returns 0.0f. decodeShortXor,
 * decodeHexXor and getMixedFlag follow the same scheme as in the sibling classes, here with 22 as
 * the flag's constant. Calls share no state.
 */
package app.util.hex;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao.annotation.apihint._u6e0u6e4u6e0u6e7;
import org.greenrobot.greendao.rx._u6dfu6e2u6e5u6e2u6e6;

public class FloatParsingUtil {
    public static int offset = -79;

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

    public static String decodeHexXor(String encoded) {
        int pos = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 as decimal text, so one step can add two
            // characters (9 ^ 6 = 15), and the key's length and content change between calls.
            key += (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int n = 0; n < encoded.length(); n += 2) {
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

    public static float parseFloatOrZero(Object str) {
        if (_u6e0u6e4u6e0u6e7._ۣۥۣۤ() > 0) {
            // The argument must be a String: another type throws ClassCastException, null throws
            // NullPointerException, and text such as "1.5" gives 1.5f while unparseable text
            // throws NumberFormatException.
            return Float.parseFloat((String) str);
        }
        return 0.0f;
    }

    public static int getMixedFlag() {
        return 22 ^ _u6dfu6e2u6e5u6e2u6e6._ۤۤۡۨ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
