/*
 * Maps encoded data back to strings and exposes two small lookups. decodeShorts XORs a slice of a
 * short array with a key the caller passes in. decodeString parses character pairs as hex into
 * bytes, XORs them with a random key built on each call, and decodes the bytes.
 * rewardedVideoAdOrNull and compressionMask each read a value from another class when called and
 * keep no state of their own.
 */
package com.velvonex.sdk.ui.webview;

import com.velvonex.mvvm.utils.compression.CompressionConstants;
import com.velvonex.sdk.iconsource.JhRewardedVideoAd;
import com.velvonex.sdk.usercenter.fragment.FragmentStringDecoder;

import java.io.ByteArrayOutputStream;

// String helpers: XOR over a short array, and hex pairs mapped through a 15-digit alphabet
// and XOR-ed with a random key.
public class WebViewCodec {

    /**
     * Public and not final, so other code can change it; decodeShorts uses its key parameter
     * instead.
     */
    public static int STATIC_KEY = -56;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // -56 is 0xFFFFFFC8, so the short 0x00AB XORs to 0xFFFFFF63 and the char cast keeps
            // 0xFF63; a negative length throws NegativeArraySizeException.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(final Object obj) {
        // Equals obj.hashCode(); a null argument throws NullPointerException.
        return obj.hashCode() ^ 0;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexKeyFwd = "";
        String perByteXorKey = "";
        for (int i = 0; i < 15; i++) {
            // Yields the alphabet "0123456789abcde" and a key of 15 or more digit characters,
            // since each appended value i ^ (0..9) lies in 0..15.
            hexKeyFwd = new StringBuffer().append(hexKeyFwd).append(Integer.toHexString(i)).toString();
            perByteXorKey = new StringBuffer().append(perByteXorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }

        int rawLen = encoded.length() / 2 + 0;
        ByteArrayOutputStream buf = new ByteArrayOutputStream(rawLen * 1 + 0);

        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexKeyFwd.indexOf(encoded.charAt(i)) << 4;
            // A character outside the alphabet gives -1; "1f" becomes 16|-1, written as 0xFF,
            // while "3a" becomes 58; an odd-length input throws at charAt(i + 1).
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
            // Only byte 0 is changed because junkLen is 1, and the XOR uses a digit's character
            // code, for example 55 for '7'.
            hexBytes[0 + i] = (byte) (hexBytes[0 + i] ^ perByteXorKey.charAt(i % keyLen));
        }

        // Never ends once more than one byte was decoded.
        for (; index < hexBytes.length; index = "".length() + 1) {}

        // Uses the platform default charset.
        return new String(hexBytes);
    }

    public static JhRewardedVideoAd rewardedVideoAdOrNull() {
        // Callers must handle null; fragmentMask is called anew on every invocation, so the result
        // can differ between calls.
        return FragmentStringDecoder.fragmentMask() < 0 ? JhRewardedVideoAd.newInstance() : null;
    }

    public static int compressionMask() {
        // 0xffffffe9 is -23 as an int, and the result changes whenever COMPRESSION_SEED does.
        return 0xffffffe9 ^ CompressionConstants.COMPRESSION_SEED;
    }
}
