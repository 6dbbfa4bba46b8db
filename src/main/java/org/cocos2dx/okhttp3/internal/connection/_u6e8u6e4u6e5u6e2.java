/*
 * Static bridges that cast Object arguments and forward to NativeCallbackManager.init,
 * StringBuilder.toString or SDKWrapper.onSaveInstanceState. Each bridge runs only when a check
 * value from another class is at most zero, and returns false or null otherwise. Alongside them
 * sit decoders for XOR-masked short arrays and hex text.
 */
package org.cocos2dx.okhttp3.internal.connection;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit._u6e7u6e3u6e4u6e1;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.greenrobot.greendao._u6dfu6e5u6e8u6e7u6e7;
import org.greenrobot.greendao.rx._u6dfu6e2u6e5u6e2u6e6;
import org.jalvevio.NativeCallbackManager;

public class _u6e8u6e4u6e5u6e2 {
    /**
     * Starts at 72; no method here reads it.
     */
    public static int _۟ۡۧ = 72;

    // XORs each char of the slice with the mask
    public static String _ۨۡ۠ۢ(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static int _۟ۥ۟ۢۡ() {
        // XOR of a constant with another class's static field.
        return 0xc ^ _u6dfu6e2u6e5u6e2u6e6._ۤۤۡۨ;
    }

    public static String _۠۠ۤۡ(String hex) {
        int index = 0;
        String hexKeys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            // hexKeys ends as the 15 chars "0123456789abcde". Lowercase digits are expected,
            // because uppercase letters are not found by indexOf.
            hexKeys = hexKeys + Integer.toHexString(i);

            int num = (int) ((Math.random()) * 10);
            xors = xors + (num ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Two hex chars make one byte, for example "2c" giving (2 << 4) | 12 = 44.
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

    public static boolean _ۡۡۦۦ(Object nativeCallbackManager, Object activity) {
        if (_u6e7u6e3u6e4u6e1._ۣۡۢۤ() <= 0) {
            // Returns init's own result when the check passes; false means either the check failed
            // or init reported failure.
            return ((NativeCallbackManager) nativeCallbackManager).init((Cocos2dxActivity) activity);
        }
        return false;
    }

    public static String _ۣ۠ۧۨ(Object stringBuilder) {
        if (_u6dfu6e5u6e8u6e7u6e7._۟ۤۦۨۨ() <= 0) {
            // Null comes back when the check value is positive, so callers must not assume a
            // string.
            return ((StringBuilder) stringBuilder).toString();
        }
        return null;
    }

    public static void _ۣۧۤ۠(Object sdk, Object state) {
        // state is cast to Bundle before forwarding; a null state passes the cast unchanged.
        if (_u6dfu6e5u6e8u6e7u6e7._۟ۤۦۨۨ() <= 0) {
            ((SDKWrapper) sdk).onSaveInstanceState((Bundle) state);
        }
    }

    public static int _ۣۧۧ۟(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
