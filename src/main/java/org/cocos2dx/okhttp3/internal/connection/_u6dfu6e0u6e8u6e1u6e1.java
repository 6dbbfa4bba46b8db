/*
 * Static helpers that cast Object arguments to concrete types (JSONObject, String, Object[]) and
 * then act: a JSON put, an error log or choosing a user-system action. Each acts only when an
 * integer check in another class passes. Otherwise the helper returns null or does nothing.
 * Decoding routines turn short arrays or hex text back into strings.
 */
package org.cocos2dx.okhttp3.internal.connection;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.channels.u6e5u6e6u6e7u6e2;

import org.chromium.net._u6e1u6e1u6e3u6e4;
import org.greenrobot.greendao.rx._u6dfu6e2u6e5u6e2u6e6;
import org.json.JSONException;
import org.json.JSONObject;
import org.jalvevio.LogUtil;
import org.jalvevio.UserSystemConfig;

import retrofit2.converter.gson._u6dfu6e1u6dfu6e3u6e3;

public class _u6dfu6e0u6e8u6e1u6e1 {
    /**
     * Starts at -41; no method here reads it.
     */
    public static int _ۣ۟ۢۧۨ = -41;

    // XORs each char of the slice with the mask
    public static String ۦۣۤۨ(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static int _۟۠ۥۣۢ(Object obj) {
        return obj.hashCode();
    }

    public static UserSystemConfig.USAction _۟ۥۥۣۨ() {
        // Callers must handle null, which is returned whenever the check value is negative.
        if (_u6e1u6e1u6e3u6e4._ۡۡ۟ۧ() >= 0) {
            return UserSystemConfig.USAction.kActionExtraApi;
        }
        return null;
    }

    public static int _۟ۥۦۨ۠() {
        // XOR of a constant with another class's static field.
        return 0xf ^ _u6dfu6e2u6e5u6e2u6e6._ۤۤۡۨ;
    }

    /**
     * JSONObject.put returns the same object, so the result can be chained. A JSONException from
     * put propagates to the caller.
     */
    public static JSONObject _۟ۧۤ(Object obj, Object name, boolean value) throws JSONException {
        if (_u6dfu6e1u6dfu6e3u6e3._ۨۡ۟ۨ() >= 0) {
            return ((JSONObject) obj).put((String) name, value);
        }
        return null;
    }

    public static void ۥۥۦۢ(Object tag, Object content) {
        if (u6e5u6e6u6e7u6e2._ۨ۠ۦۡ() > 0) {
            // content must be an Object[] passed as the log arguments; a plain String here throws
            // ClassCastException.
            LogUtil.LOGE((String) tag, ((Object[]) content));
        }
    }

    public static String ۦۥۥۦ(String hex) {
        int index = 0;
        String hexKeys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            hexKeys = hexKeys + Integer.toHexString(i);

            int num = (int) ((Math.random()) * 10);
            xors = xors + (num ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of hex chars becomes one byte, high nibble first. For example, "4a" gives (4
        // << 4) | 10 = 74. An odd-length input throws at charAt(i + 1).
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
}
