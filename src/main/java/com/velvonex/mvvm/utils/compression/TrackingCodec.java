/*
 * Decodes strings and forwards tracking events. trackEvent passes an event name to
 * ObserverManager.afTrackEvent only when a static check on an imported class allows it. The other
 * methods are stateless decoders (XOR over a short array, hex parsing with a per-call random digit
 * key) plus seed and hash helpers.
 */
package com.velvonex.mvvm.utils.compression;

import com.ironsource.mediationsdk.utils._u6e4u6e7u6e7u6e2;
import com.ironsource.sdk.service.Connectivity._u6e2u6e4u6e2u6e0;
import com.velvonex.sdk.observer.ObserverManager;

import java.io.ByteArrayOutputStream;

public class TrackingCodec {
    public static int key = 43;

    public static String decodeChars(short[] data, int seed, int stringEnd, int key) {
        char[] betterChars = new char[stringEnd];
        // The caller must make sure seed + stringEnd is no larger than data.length, or the array
        // read throws. Each char is the stored short XOR key, truncated to 16 bits.
        for (int i = 0; i < stringEnd; i++) {
            betterChars[i] = (char) (data[seed + i] ^ key);
        }
        return new String(betterChars);
    }

    /**
     * Both parameters are Object and cast inside, so any other argument types throw
     * ClassCastException. The event is sent only when the imported static method returns zero or
     * less.
     */
    public static void trackEvent(Object observerManager, Object eventName) {
        if (_u6e4u6e7u6e7u6e2._۟ۤۡ۟ۡ() <= 0) {
            ((ObserverManager) observerManager).afTrackEvent((String) eventName);
        }
    }

    public static String decodeHex(String input) {
        String charCodes = "";
        String keyCodes = "";
        for (int i = 0; i < 15; i++) {
            charCodes += Integer.toHexString(i);
            keyCodes += i ^ (int) (Math.random() * 10);
        }
        // charCodes is never emptied, so this loop does not end
        while (charCodes.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            bos.write(charCodes.indexOf(input.charAt(i)) << 4 | charCodes.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int keyLen = keyCodes.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyCodes.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * XORs a fixed constant with a static field of the imported class, so the seed is only known
     * once that class is loaded.
     */
    public static int getSeed() {
        return 0xffffffa4 ^ _u6e2u6e4u6e2u6e0._ۧۨۢۧ;
    }
}
