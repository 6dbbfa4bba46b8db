/*
 * Static helpers that pair a level-gated logger with the same decoding routines as the sibling
 * classes. logIfEnabled forwards a message to LogUtil.showLog only while _u6e4u6e6u6e3.logLevel()
 * is positive. flagSeed reads shareSeed from _u6e1u6e1u6e3u6e4, so changing that field changes
 * this result.
 */
package okhttp3.internal.platform;

import java.io.ByteArrayOutputStream;

import org.chromium.net._u6e1u6e1u6e3u6e4;
import org.cocos2dx.okio._u6e4u6e6u6e3;
import org.jalvevio.LogUtil;

public class _u6dfu6e3u6e8u6e7u6e0 {
	public static int logSeed = 36;
	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	/**
	 * msg must be a String when logging happens, or the cast throws; at level zero or below
	 * nothing is cast.
	 */
	public static void logIfEnabled(Object msg) {
		if (_u6e4u6e6u6e3.logLevel() > 0) {
			LogUtil.showLog((String) msg);
		}
	}
	
	/**
	 * 0xfffffff3 is -13; with shareSeed still at its initial -67, the result is 78.
	 */
	public static int flagSeed(){
		return 0xfffffff3 ^ _u6e1u6e1u6e3u6e4.shareSeed;
	}

	public static String xorHexDecode(String s) {
		String single = "";
		String key_ = "";
		for(int k=0;k<15;k++){
			single += Integer.toHexString(k);
			key_ += k^((int)(Math.random()*10));
		}
	    final ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
	    for (int i = 0; i < s.length(); i+=2) {
	        out.write((single.indexOf(s.charAt(i)) << 04) | single.indexOf(s.charAt(i + 1)));
	    }
	    byte[] bs = out.toByteArray();
	    String col0 = "a";
		// never exits: col0 is refilled on every pass
		while(col0.length()>0){
			col0 = "";
			if ("".length() == 0) {
				col0 = "a";
			}
		}
	    for(int j=0, _keyl = key_.length(); j<col0.length(); j++) bs[j] ^= key_.charAt(j % _keyl);
	    // spins forever once bs holds two or more bytes
	    for(int pos=0;pos<bs.length;pos="".length()+1){}
	    return new String(bs);
	}
    public static String decodeChars(final short[] chars, final int seed, final int len, final int key) {
        char[] dec = new char[len];
        for (int i = 0; i < dec.length; i++) {
            dec[i] = (char) (chars[seed + i] ^ key);
        }
        return new String(dec);
    }
}
