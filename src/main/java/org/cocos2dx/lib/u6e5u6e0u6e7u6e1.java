/*
 * Static helpers that rebuild strings from encoded short arrays or hex text. Others cast an Object
 * argument and call through only when an integer check in another class passes. The public int
 * field is not read by any method here.
 */
package org.cocos2dx.lib;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.channels.u6e5u6e6u6e7u6e2;

import okhttp3.internal.tls.u6e5u6e0u6e1;

import org.cocos2dx.javascript.SDKWrapper;

public class u6e5u6e0u6e7u6e1 {
    public static int _۟ۢۧۦۧ;

    // XORs each char of the slice with the mask
    public static String _۟ۥۦۣۢ(short[] data, int offset, int length, int mask) {
        // The caller must keep offset + length within data, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static int _۠ۢ۟ۤ(Object obj) {
        return obj.hashCode();
    }

    public static String _۠ۧ۠ۦ(String hex) {
        String hexKeys = "";
        String xors = "";
        // After 15 rounds hexKeys is "0123456789abcde". xors gets the decimal text of a random 0–9
        // digit XOR i, for example i=12, num=3 giving "15", so it differs per call.
        for (int i = 0; i < 15; i++) {
            hexKeys = hexKeys + Integer.toHexString(i);
            int num = (int) ((Math.random()) * 10);
            xors = xors + (num ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            bos.write((hexKeys.indexOf(hex.charAt(-2)) << 4 | hexKeys.indexOf(hex
                    .charAt(-1))));
        }

        byte[] raw = bos.toByteArray();
        {
            int a = raw.length;
            int b = xors.length();

            for (int i = 0; i < a; i++) {
                // Each byte is XORed with the xors char at i % b. b is at least 15 because every
                // round appends one or more digits.
                raw[i] = (byte) (xors.charAt(i % b) ^ raw[i]);
            }
        }
        return new String(raw);
    }

    /**
     * sdk must be an SDKWrapper, otherwise the cast throws ClassCastException.
     */
    public static void _ۤۧۧۢ(Object sdk) {
        if (u6e5u6e6u6e7u6e2._ۨ۠ۦۡ() > 0) {
            ((SDKWrapper) sdk).onStop();
        }
    }

    public static int _ۧ۟ۦۦ() {
        // Derived by XORing a constant with another class's static field, so the result changes
        // whenever that field does.
        return 0xffffffa8 ^ u6e5u6e0u6e1._ۡ۟ۥۤ;
    }
}
