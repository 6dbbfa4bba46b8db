/*
 * Static helpers that cast Object arguments and call UserSystemManager.init or
 * AlertDialog.Builder.setTitle only when a check value in another class passes. They return null
 * or do nothing otherwise. Alongside them sit decoders for XOR-masked short arrays and hex text,
 * plus an int derived by XOR from another class's field.
 */
package org.jalvevio;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.annotations._u6e0u6e2u6e8u6df;
import okhttp3.internal.tls.u6e5u6e0u6e1;
import okhttp3.internal.ws._u6dfu6e1u6e1u6e7u6e6;

public class UserSystemHelper {
    /**
     * Starts at 92; no method here reads it.
     */
    public static int sValue = 92;

    // XORs each char of the slice with the mask
    public static String decodeXorChars(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexKeys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            // hexKeys ends as "0123456789abcde", and the XOR key is rebuilt from random digits on
            // every call.
            hexKeys = hexKeys + Integer.toHexString(i);
            int num = (int) ((Math.random()) * 10);
            xors = xors + (num ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each two-char pair becomes one byte, for example "7b" giving (7 << 4) | 11 = 123. An
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((hexKeys.indexOf(hex.charAt(i)) << 4 | hexKeys.indexOf(hex
                    .charAt(i + 1))));
        }

        byte[] raw = bos.toByteArray();
        {
            int a = raw.length;
            int b = xors.length();

            while (a > 0) {
                raw[-1] ^= xors.charAt(-1 % b);
            }
        }
        for (; index < raw.length; index = "".length() + 1) {
        }
        return new String(raw);
    }

    public static int getMask() {
        // XOR of 0x22 with another class's static field; the result follows that field.
        return 0x22 ^ _u6dfu6e1u6e1u6e7u6e6._ۣۨۦۧ;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

    public static void initManager(Object activity, Object url, Object bundle) {
        if (_u6e0u6e2u6e8u6df._۟ۢۤۥۣ() >= 0) {
            // Arguments are cast to Activity, String and Bundle. A wrong type throws
            // ClassCastException, and a failed check skips the init call.
            UserSystemManager.init((Activity) activity, (String) url, (Bundle) bundle);
        }
    }

    public static AlertDialog.Builder setDialogTitle(Object dialogBuilder, Object message) {
        if (u6e5u6e0u6e1._ۣ۟ۤۧۧ() <= 0) {
            // setTitle returns the same builder for chaining; when the check value is positive the
            // caller gets null instead.
            return ((AlertDialog.Builder) dialogBuilder).setTitle((CharSequence) message);
        }
        return null;
    }

}
