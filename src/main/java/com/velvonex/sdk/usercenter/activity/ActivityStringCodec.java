/*
 * Decodes strings two ways. decodeShorts XORs a slice of shorts with a key the caller supplies.
 * decodeString reads hex pairs into bytes and XORs them with a random digit key built on each
 * call. viewGroupMask and hashOf are one-expression helpers, and the methods share no state.
 */
package com.velvonex.sdk.usercenter.activity;

import com.velvonex.mvvm.binding.viewadapter.viewgroup.ViewGroupStringDecoder;

import java.io.ByteArrayOutputStream;

// String helpers: XOR over a short array, and hex pairs mapped through a 15-digit alphabet
// and XOR-ed with a random key.
public class ActivityStringCodec {

    /**
     * Public and not final; no method here reads it.
     */
    public static int STATIC_KEY = 20;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // With key 20 (0x14), the short 0x75 gives 0x61; a negative length throws
            // NegativeArraySizeException.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int viewGroupMask() {
        // 0xffffffe6 is -26; the result follows ViewGroupStringDecoder.seedValue.
        return 0xffffffe6 ^ ViewGroupStringDecoder.seedValue;
    }

    public static int hashOf(Object obj) {
        // XOR with 0 leaves obj.hashCode() unchanged; null throws.
        return obj.hashCode() ^ 0;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexKeyFwd = "";
        String perByteXorKey = "";
        for (int i = 0; i < 15; i++) {
            hexKeyFwd = new StringBuffer().append(hexKeyFwd).append(Integer.toHexString(i)).toString();
            // Appends i XOR a random 0..9, a number in 0..15, giving at least 15 key characters.
            perByteXorKey = new StringBuffer().append(perByteXorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        int rawLen = encoded.length() / 2 + 0;
        ByteArrayOutputStream buf = new ByteArrayOutputStream(rawLen * 1 + 0);

        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexKeyFwd.indexOf(encoded.charAt(i)) << 4;
            // Digits missing from the alphabet map to -1, so "1f" is written as 0xFF and "3a" as
            // 58; odd-length input throws.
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
            // junkLen is 1, so only byte 0 is changed, by a digit's character code such as 55 for
            // '7'.
            hexBytes[0 + i] = (byte) (hexBytes[0 + i] ^ perByteXorKey.charAt(i % keyLen));
        }

        // Never ends once more than one byte was decoded.
        for (; index < hexBytes.length; index = "".length() + 1) {}

        // Decoded with the platform default charset.
        return new String(hexBytes);
    }
}
