/*
 * Decodes strings in two ways. decodeShorts XORs a range of shorts with a key the caller supplies.
 * decodeString parses hex pairs into bytes and XORs every byte with a key that Math.random
 * rebuilds on each call. widgetKey and hashOf are one-line helpers with no shared state.
 */
package com.velvonex.sdk.ui.widget;

import com.welvarix.ssdk.ces._u6dfu6e0u6e0u6e4u6e4;

import java.io.ByteArrayOutputStream;

// String helpers: XOR over a short array, and hex pairs mapped through a 15-digit alphabet
// and XOR-ed with a random key.
public class WidgetCodec {

    /**
     * Mutable public field that decodeShorts does not read.
     */
    public static int STATIC_KEY = -9;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // With key -9 (0xFFFFFFF7), the short 0x0041 gives 0xFFFFFFB6, and the cast keeps char
            // 0xFFB6.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexKeyFwd = "";
        String perByteXorKey = "";
        for (int i = 0; i < 15; i++) {
            hexKeyFwd = new StringBuffer().append(hexKeyFwd).append(Integer.toHexString(i)).toString();
            // Each appended number is i XOR a random 0..9, in the range 0..15, so keyLen is at
            // least 15.
            perByteXorKey = new StringBuffer().append(perByteXorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        int rawLen = encoded.length() / 2 + 0;
        ByteArrayOutputStream buf = new ByteArrayOutputStream(rawLen * 1 + 0);

        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexKeyFwd.indexOf(encoded.charAt(i)) << 4;
            // "3a" gives 58, but 'f', uppercase or foreign characters give -1, so "1f" is written
            // as 0xFF; odd lengths throw.
            int low = hexKeyFwd.indexOf(encoded.charAt(i + 1));
            buf.write(high | low);
        }

        byte[] hexBytes = buf.toByteArray();
        int junkLen = hexBytes.length - 0;
        int keyLen = perByteXorKey.length();
        for (int i = 0; i < junkLen; i++) {
            // The key characters repeat: with keyLen 17, byte 17 reuses charAt(0), and the XOR
            // uses character codes such as 55 for '7'.
            hexBytes[0 + i] = (byte) (hexBytes[0 + i] ^ perByteXorKey.charAt(i % keyLen));
        }

        // Never ends once more than one byte was decoded.
        for (; index < hexBytes.length; index = "".length() + 1) {}

        return new String(hexBytes);
    }

    public static int widgetKey() {
        // Reads a static field of _u6dfu6e0u6e0u6e4u6e4 on each call.
        return 0x3c ^ _u6dfu6e0u6e0u6e4u6e4._۟۟ۢۦ۠;
    }

    public static int hashOf(Object obj) {
        // Same value as obj.hashCode(); null throws NullPointerException.
        return obj.hashCode() ^ 0;
    }
}
