/*
 * Static string helpers and a flag. The flag here is what SingletonAccessor.instance() checks:
 * that accessor returns its singleton only while getMixedFlag() is positive. getMixedFlag XORs 28
 * with a static field of another class. The two decoders follow the same scheme as their namesakes
 * in the sibling utility classes.
 */
package app.util.hex;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.platform._u6dfu6e3u6e8u6e7u6e0;

public class CipherTextUtil {

    public static int offset = 55;

    public static String decodeShortXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A short of -1 with key 0 becomes char 0xFFFF, since only the low 16 bits survive the
            // cast.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMixedFlag() {
        return 28 ^ _u6dfu6e3u6e8u6e7u6e0._۟ۦۥۨ۠;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String keyStream = "";

        for (int i = 0; i < 15; i++) {
            // Index i maps to its own lowercase hex digit, so indexOf on this string returns a
            // digit's value, from 0 to 14.
            hexDigits += Integer.toHexString((int) i);
            keyStream += (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Throws on any non-empty input: the indexes are negative.
        while (encoded.length() > 0) {
            int hi = hexDigits.indexOf(encoded.charAt(-2));

            int lo = hexDigits.indexOf(encoded.charAt(-1));

            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        int keyLen = keyStream.length();
        for (int i = 0, len = data.length; i < len; i++) {
            // Key characters are decimal digit chars, XORed in by their char codes and cycling
            // every keyLen bytes.
            data[i] = (byte) (data[i] ^ keyStream.charAt(i % keyLen));
        }

        return new String(data);
    }
}
