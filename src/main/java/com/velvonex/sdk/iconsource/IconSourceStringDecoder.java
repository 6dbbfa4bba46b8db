/*
 * Bundles the usual decoder helpers with iconKey, which, unlike its siblings, mixes a constant
 * with this class's own public xorSeed. decodeChars XORs a short slice with a key into a String,
 * and decode builds hex and random keys before converting input pairs. The mutable xorSeed is the
 * only state.
 */
package com.velvonex.sdk.iconsource;

import java.io.ByteArrayOutputStream;

public class IconSourceStringDecoder {
    public static int xorSeed = -7;

    /**
     * For key 1, enc values 0x48 and 0x69 become 'I' and 'h'.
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

    /**
     * While xorSeed keeps its initial -7, this returns 26 ^ -7 = -29.
     */
    public static int iconKey() {
        return 26 ^ xorSeed;
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        String key1 = "", key2 = "";
        // key2 gets new random content on every call.
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random()* 10) ^ i;
        }

        // key1 is never empty here, so this never ends
        while (key1.length() > 0) {
            
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of chars is looked up in key1 to form one byte.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((key1.indexOf(str.charAt(i)) << 4 | key1.indexOf(str.charAt(i + 1))));
        }

        byte[] data = byteArrayOutputStream.toByteArray();
        for (int j = 0, len = data.length, klen = key2.length(); j < len; j++) {
            data[j] ^= key2.charAt(j % klen);
        }

        return new String(data);
    }
}
