/*
 * Hashes a string with MD5 and renders the digest as lowercase hex, either all 32 digits or the
 * middle 16.
 */
package com.obsatro.ehouse.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5加密
 */
public class MD5Util {

	/**
	 * @param content
	 * @return 32位小写
	 */
	public static String getMD5(String content) {

		String hash = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII text may hash differently
			// across platforms. A null content throws NullPointerException, which the catch does
			// not handle.
			digest.update(content.getBytes());
			hash = getHashString(digest);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * @param digest
	 * @return 32位小写
	 */
	private static String getHashString(MessageDigest digest) {
		StringBuilder builder = new StringBuilder();
		for (byte b : digest.digest()) {
			// Shift then mask yields the high nibble, so each byte gives two digits: byte -1 gives
			// f,f and byte 5 gives 0,5.
			builder.append(Integer.toHexString((b >> 4) & 0xf));
			builder.append(Integer.toHexString(b & 0xf));
		}
		return builder.toString();

	}

	/**
	 * @param content
	 * @return 16位小写
	 */
	public static String getMD5_16(String content) {
		String md5 = null;
		String md5_32 = getMD5(content);
		if (md5_32 != null) {
			try {
				// Keeps characters 8 to 23 of the 32-digit hex, which are digest bytes 4 through
				// 11.
				md5 = md5_32.substring(8, 24);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}

		return md5;
	}


}
