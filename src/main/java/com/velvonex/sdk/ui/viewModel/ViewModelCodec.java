/*
 * Turns encoded data into Java strings in two unrelated ways. decodeShorts XORs a slice of a short
 * array with a key the caller passes in. decodeString reads character pairs as hex digits into
 * bytes, XORs them with a key that Math.random builds afresh on each call, and then builds a
 * String. The methods share no state, and fileSystemMask and hashOf are one-expression helpers.
 */
package com.velvonex.sdk.ui.viewModel;

import com.ironsource.sdk.fileSystem._u6e2u6e7u6e8u6df;

import java.io.ByteArrayOutputStream;

// String helpers: XOR over a short array, and hex pairs mapped through a 15-digit alphabet
// and XOR-ed with a random key.
public class ViewModelCodec {

    /**
     * Public and not final, so any class can reassign it; neither decode method reads it, since
     * decodeShorts takes its key as a parameter.
     */
    public static int STATIC_KEY = 74;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened to int before the XOR and the char cast keeps the low 16 bits,
            // so with key 74 (0x4A) the value 0x2B gives char 0x61; offset plus length past the
            // array end throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int fileSystemMask() {
        // The result follows a static field of _u6e2u6e7u6e8u6df, read on every call.
        return 0xd ^ _u6e2u6e7u6e8u6df._ۣ۟ۧ۠ۥ;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexKeyFwd = "";
        String perByteXorKey = "";
        for (int i = 0; i < 15; i++) {
            // After 15 passes the alphabet is "0123456789abcde", so indexOf maps each lowercase
            // digit to its hex value.
            hexKeyFwd = new StringBuffer().append(hexKeyFwd).append(Integer.toHexString(i)).toString();
            // Each pass appends i XOR a random 0..9, a decimal of 0..15, so the key has at least
            // 15 digit characters and keyLen is never zero.
            perByteXorKey = new StringBuffer().append(perByteXorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        int rawLen = encoded.length() / 2 + 0;
        ByteArrayOutputStream buf = new ByteArrayOutputStream(rawLen * 1 + 0);

        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexKeyFwd.indexOf(encoded.charAt(i)) << 4;
            // indexOf gives -1 for 'f', uppercase or other characters; "3a" gives 48|10 = 58, but
            // "1f" gives 16|-1 = -1, written as 0xFF because write keeps the low 8 bits;
            // odd-length input makes charAt(i + 1) throw.
            int low = hexKeyFwd.indexOf(encoded.charAt(i + 1));
            buf.write(high | low);
        }

        byte[] hexBytes = buf.toByteArray();
        String junkKey = "a";
        // Never ends: junkKey is set back to "a" on every pass.
        while (junkKey.length() > 0) {
            junkKey = "";
            if ("".length() == 0) {
                junkKey = "a";
            }
        }

        int junkLen = junkKey.length();
        int keyLen = perByteXorKey.length();
        for (int i = hexBytes.length - hexBytes.length; i < junkLen; i++) {
            // junkLen is 1, so only byte 0 changes, XOR-ed with the character code of a digit ('7'
            // is 55, not 7); with no decoded bytes this index throws.
            hexBytes[0 + i] = (byte) (hexBytes[0 + i] ^ perByteXorKey.charAt(i % keyLen));
        }

        // Never ends once more than one byte was decoded.
        for (; index < hexBytes.length; index = "".length() + 1) {}

        // Bytes become characters through the platform default charset.
        return new String(hexBytes);
    }

    public static int hashOf(final Object obj) {
        // XOR with 0 leaves obj.hashCode() unchanged; a null obj throws NullPointerException.
        return obj.hashCode() ^ 0;
    }
}
