/*
 * Static decoders that turn XOR-masked short arrays or hex text back into strings. An int is also
 * derived from LCodec.seed by XOR. The public int field is not read by any method here.
 */
package org.greenrobot.greendao.converter;

import java.io.ByteArrayOutputStream;

import codec.LCodec;

public class _u6e4u6e3u6e0u6e7 {
    /**
     * Starts at -92; no method here reads it.
     */
    public static int _ۣۡۡ = -92;

    // XORs each char of the slice with the mask
    public static String _ۧۨ۠ۨ(short[] data, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String _ۣ۟ۢۨ۠(String hex) {
        String hexKeys = "";
        String xors = "";
        for (int i = 0; i < 15; i++) {
            // Builds the 15-char lookup "0123456789abcde" alongside a random digit string used as
            // the XOR key.
            hexKeys = hexKeys + Integer.toHexString(i);
            int num = (int) ((Math.random()) * 10);
            xors = xors + (num ^ i);
        }
        while (hexKeys.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((hexKeys.indexOf(hex.charAt(i)) << 4 | hexKeys.indexOf(hex
                    .charAt(i + 1))));
        }

        byte[] raw = bos.toByteArray();
        {
            int a = raw.length;
            int b = xors.length();

            for (int i = 0; i < a; i++) {
                // The key cycles over the bytes; for example, with b = 20, byte 23 uses key char
                // 3.
                raw[i] = (byte) (xors.charAt(i % b) ^ raw[i]);
            }
        }
        return new String(raw);
    }

    public static int _۟ۤۡۤۢ(Object obj) {
        return obj.hashCode();
    }

    public static int _ۣۢۡۨ() {
        // The result tracks LCodec.seed: XOR with a fixed constant, so equal seeds give equal
        // values.
        return 0xfffffff2 ^ LCodec.seed;
    }

}
