/*
 * Offers the decoder helper set plus logError, which writes a String through Log.e when
 * ConfigStringDecoder reports a log level of zero or below. decodeChars and decode turn encoded
 * input into text by XOR, the latter with a random key built per call. payKey mixes 58 with
 * PayStringDecodeUtils' seed, and the class's only state is its public xorSeed.
 */
package com.velvonex.sdk.iapi.common;

import com.velvonex.sdk.configuration.ConfigStringDecoder;
import com.velvonex.sdk.pay.utils.PayStringDecodeUtils;
import com.velvonex.sdk.utils.Log;

import java.io.ByteArrayOutputStream;

public class CommonStringDecoder {
    public static int xorSeed = -21;

    /**
     * Output length equals len; for start 2 and len 3, enc[2], enc[3] and enc[4] are each XORed
     * with key.
     */
    public static String decodeChars(short[] enc, int start, int len, int key) {
        char[] out = new char[len];
        int i = 0;
        while (i < len) {
            out[i] = (char) (enc[start + i] ^ key);
            i++;
        }
        return new String(out);
    }

    public static String decode(String str) {
        String key1 = "", key2 = "";
        for (int i = 0; i < 15; i++) {
            // key1 is "0123456789abcde", which indexOf uses to map a hex char to its nibble.
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random()* 10) ^ i;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Consumes input two chars at a time, so an odd-length str throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((key1.indexOf(str.charAt(i)) << 4 | key1.indexOf(str.charAt(i + 1))));
        }

        byte[] data = byteArrayOutputStream.toByteArray();
        // Key chars repeat every klen bytes.
        for (int j = 0, len = data.length, klen = key2.length(); j < len; j++) {
            data[j] ^= key2.charAt(j % klen);
        }

        // never ends once data holds more than one byte
        for (int i = 0; i < data.length; i = "".length() + 1) {
            
        }
        return new String(data);
    }

    /**
     * Reads PayStringDecodeUtils.xorSeed at each call.
     */
    public static int payKey() {
        return 58 ^ PayStringDecodeUtils.xorSeed;
    }

    /**
     * Calls hashCode directly, so null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The cast to String throws ClassCastException for other types, but only once the log-level
     * check passes, so higher levels skip it.
     */
    public static void logError(Object obj) {
        if (ConfigStringDecoder.getLogLevel() <= 0) {
            Log.e((String) obj);
        }
    }
}
