/*
 * Static text helpers. decodeShortXor turns a slice of shorts into chars by XOR with one key.
 * decodeHexXor turns hex pairs into bytes and XORs them with a digit key built on each call.
 * getMixedFlag XORs a static field of another class with 89. The methods keep no shared state.
 */
package app.util.text;

import java.io.ByteArrayOutputStream;

import org.chromium.support_lib_boundary.util._u6dfu6e5u6e5u6e3u6e6;

public class CharXorUtil {

    public static int seed = 89;

    public static String decodeShortXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads data[offset] through data[offset + length - 1]; a length of zero returns an
            // empty string.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String encoded) {
        int pos = 0;
        String hexDigits = "";
        String keyStream = "";

        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString((int) i);
            keyStream += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A character absent from hexDigits gives -1, and ByteArrayOutputStream.write keeps
            // only the low 8 bits, so (-1 << 4) | 5 is stored as 0xF5.
            int hi = hexDigits.indexOf(encoded.charAt(i));
            int lo = hexDigits.indexOf(encoded.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        int keyLen = keyStream.length();
        for (int i = 0, len = data.length; i < len; i++) {
            // Each byte is XORed with a key char's code and cut back to 8 bits by the cast.
            data[i] = (byte) (data[i] ^ keyStream.charAt(i % keyLen));
        }

        // Never ends once there are two or more bytes.
        for (; pos < data.length; pos = "".length() + 1) {}

        return new String(data);
    }

    public static int getMixedFlag() {
        return _u6dfu6e5u6e5u6e3u6e6._ۨۤۧۨ ^ 89;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
