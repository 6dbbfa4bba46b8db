/*
 * Static bridges whose untyped arguments are cast to concrete types before use.
 * dispatchPermissionResult forwards a permission result to SDKWrapper.onRequestPermissionsResult
 * only when a static method of another class returns a positive number. describeList returns the
 * list's toString only when a different method returns a negative number, and otherwise returns
 * null. The XOR decoders and getMixedFlag (-61 XOR an outside field) work as in the sibling
 * classes.
 */
package app.util.text;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import kotlinx.coroutines.internal._u6dfu6e1u6e0u6e2u6e7;

import org.chromium.net._u6dfu6e4u6e2u6e2u6e3;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.okhttp3.internal.http1._u6e2u6e6u6e3u6e6;

public class PermissionCallbackUtil {
    public static int code = 41;

    public static String decodeShortXor(short[] arr, int off, int len, int key) {
        char[] cs = new char[len];
        for (int i = 0;
             i < len;
             i++) {
            char cc = (char)(arr[off + i] ^ key);
            cs[i] = cc;
        }
        return new String(cs);
    }

    public static void dispatchPermissionResult(Object activity, int requestCode, Object permissions, Object grantResults) {
        // When the gate is zero or negative, the call does nothing and the result is dropped;
        // otherwise activity must be an SDKWrapper, permissions a String[] and grantResults an
        // int[], or a ClassCastException is thrown.
        boolean check = _u6e2u6e6u6e3u6e6.ۦۢۦۧ() > 0;
        if (check) {
            ((SDKWrapper) activity).onRequestPermissionsResult(requestCode, (String[]) permissions, (int[]) grantResults);
        }
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String describeList(Object list) {
        String desc = null;
        if (_u6dfu6e1u6e0u6e2u6e7._۟ۡ۠ۨۧ() < 0) {
            // The cast checks only for ArrayList, not the element type; a list of "a" and "b"
            // gives "[a, b]", and a non-ArrayList throws ClassCastException.
            desc = ((ArrayList<String>) list).toString();
        }
        return desc;
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String keyStream = "";

        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString((int) i);
            // Key characters are the decimal text of i XOR a random 0 to 9, so the key is rebuilt
            // differently on each call.
            keyStream += (i ^ ((int) (Math.random() * 10)));
        }
        // Never ends: hexDigits is never empty here.
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexDigits.indexOf(encoded.charAt(i));
            int lo = hexDigits.indexOf(encoded.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        int keyLen = keyStream.length();
        for (int i = 0, len = data.length; i < len; i++) {
            // The key cycles by index modulo keyLen, so byte keyLen reuses key char 0.
            data[i] = (byte) (data[i] ^ keyStream.charAt(i % keyLen));
        }

        return new String(data);
    }

    public static int getMixedFlag() {
        return -61 ^ _u6dfu6e4u6e2u6e2u6e3._۟ۡۧ۠ۥ;
    }
}
