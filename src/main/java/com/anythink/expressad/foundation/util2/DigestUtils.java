/*
 * Hashes strings with the algorithm named by a decoded constant and renders the digest as hex.
 * digestHexLower and digestHexUpper digest the string's platform-default bytes. digestSignature
 * first encodes with a decoded charset, keeps the bytes at even offsets while dropping 0xFF and
 * 0xFE, and digests the result. bytesToPaddedHex formats bytes through BigInteger for the log
 * lines, and two further helpers format raw bytes without hashing.
 */
package com.anythink.expressad.foundation.util2;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.expressad.common.AdSerializable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class DigestUtils implements AdSerializable {

    /**
     * Null or empty input is returned unchanged instead of being hashed, and an unknown algorithm
     * gives an empty string. Each byte yields exactly two characters, high nibble first; for
     * example, byte 0x0A yields "0a".
     */
    public static String digestHexLower(String value) {
		if (TextUtils.isEmpty(value)) {
			return value;
		}

		try {
			AdLog.logVerbose(algorithm, value);
			MessageDigest messagedigest = null;
			messagedigest = MessageDigest.getInstance(algorithm);
			messagedigest.reset();
			messagedigest.update(value.getBytes());
			byte digestbytes[] = messagedigest.digest();

			StringBuilder hexString = new StringBuilder(digestbytes.length * 2);
			for (int i = 0; i < digestbytes.length; i++) {
				// Masking with 0xF0 before the shift discards the sign extension of negative
				// bytes; for example, (byte) 0xAB gives 0xA, not a negative value.
				hexString.append(Integer.toHexString((digestbytes[i] & 0xF0) >>> 4));
				hexString.append(Integer.toHexString(digestbytes[i] & 0x0F));
			}

			return hexString.toString().toLowerCase(Locale.US);
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
			return "";
		}
	}

    /**
     * Has no empty check, so an empty string is hashed instead of returned, and only
     * NoSuchAlgorithmException is caught.
     */
    private static String digestHexUpper(String value) {
		try {
			AdLog.logVerbose(algorithm, value);
			MessageDigest messagedigest = null;
			messagedigest = MessageDigest.getInstance(algorithm);
			messagedigest.reset();
			messagedigest.update(value.getBytes());
			byte digestbytes[] = messagedigest.digest();

			StringBuilder hexString = new StringBuilder(digestbytes.length * 2);
			for (int i = 0; i < digestbytes.length; i++) {
				hexString.append(Integer.toHexString((digestbytes[i] & 0xF0) >>> 4));
				hexString.append(Integer.toHexString(digestbytes[i] & 0x0F));
			}

			return hexString.toString().toUpperCase(Locale.US);
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
			return "";
		}
	}

    private static byte[] filterBytes(String value) throws UnsupportedEncodingException {
        // Keeps the bytes at even offsets, skipping 0xFF and 0xFE
        int len = value.length();
        byte[] data = value.getBytes(AppUtils.decodeBase64Utf8(""));
        AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("").concat(String.valueOf(bytesToPaddedHex(data))));

        // The output length is the string's char count, so slots left unfilled stay zero. For
        // example, the string "ab" with bytes 61 00 FF 00 62 00 keeps 0x61, skips 0xFF, keeps 0x62
        // and stops because the array is full.
        byte[] filtered = new byte[len];
        int idx = 0;
        for (int i = 0; i < data.length; i += 2) {
            if (data[i] != (byte) 0xFF && data[i] != (byte) 0xFE) {
                filtered[idx++] = data[i];
                if (idx == len) break;
            }
        }

        AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("").concat(String.valueOf(bytesToPaddedHex(filtered))));

        return filtered;
    }

    /**
     * Shared by the three digest methods and also used as the verbose log tag.
     */
    public static final String algorithm = AppUtils.decodeBase64Utf8("");

    /**
     * Repeats the filterBytes selection inline and hashes the filtered array, including any
     * zero-filled tail. Any exception, such as an unsupported charset, makes the result an empty
     * string.
     */
    private static String digestSignature(String value) {
        try {
            int len = value.length();
            byte[] data = value.getBytes(AppUtils.decodeBase64Utf8(""));
            AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("").concat(String.valueOf(bytesToPaddedHex(data))));

            // Keeps the bytes at even offsets, skipping 0xFF and 0xFE
            byte[] filtered = new byte[len];
            int idx = 0;
            for (int i = 0; i < data.length; i += 2) {
                if (data[i] != (byte) 0xFF && data[i] != (byte) 0xFE) {
                    filtered[idx++] = data[i];
                    if (idx == len) break;
                }
            }

            AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("").concat(String.valueOf(bytesToPaddedHex(filtered))));

            final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

            MessageDigest messagedigest = null;
            messagedigest = MessageDigest.getInstance(algorithm);
            messagedigest.update(filtered);
            byte digestbytes[] = messagedigest.digest();

            char[] hexChars = new char[digestbytes.length * 2];
            for (int j = 0, v = 0; j < digestbytes.length; j++) {
                v = digestbytes[j];
                // j << 1 is 2 * j. The unsigned shift and mask keep the index in 0..15 for
                // negative bytes; for example, -1 (0xFF) maps to 'f', 'f'.
                hexChars[j << 1] = hexArray[(v >>> 4) & 0x0F];
                hexChars[(j << 1) + 1] = hexArray[v & 0x0F];
            }
            value = new String(hexChars);

        } catch (Exception ex) {
            ex.printStackTrace();
            value = "";
        }

        return value;
    }

    /**
     * Null or empty input gives an empty string. BigInteger.toString(16) drops leading zeros, so
     * its digits are right-aligned into a buffer prefilled with '0'; for example, {0x00, 0x0F}
     * becomes "f" and is placed as "000f".
     */
    private static String bytesToPaddedHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        if (bytes.length == 0) {
            return "";
        }

        // left-pad with 0's to produce a complete hex string
        int hexLen = bytes.length * 2;
        byte[] hexBytes = new byte[hexLen];
        for (int i = 0; i < hexLen; i++) {
            hexBytes[i] = (byte) '0';
        }

        // leading zero byte keeps the BigInteger positive
        byte[] temp = new byte[bytes.length + 1];
        temp[0] = 0x00;
        System.arraycopy(bytes, 0, temp, 1, bytes.length);

        BigInteger bigInt = new BigInteger(temp);
        byte[] bigBytes = bigInt.toString(16).getBytes();
        System.arraycopy(bigBytes, 0, hexBytes, hexLen - bigBytes.length, bigBytes.length);

        return new String(hexBytes);
    }

    /**
     * Uses the same nibble formatting as the digest methods but does no hashing; for example,
     * {0x1F, 0x00} gives "1f00".
     */
    private static String bytesToLowerHex(byte[] bytes) {
		StringBuilder hexString = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			hexString.append(Integer.toHexString((bytes[i] & 0xF0) >>> 4));
			hexString.append(Integer.toHexString(bytes[i] & 0x0F));
		}

		return hexString.toString().toLowerCase(Locale.US);
	}

	private static String bytesToUpperHex(byte[] bytes) {
		StringBuilder hexString = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			hexString.append(Integer.toHexString((bytes[i] & 0xF0) >>> 4));
			hexString.append(Integer.toHexString(bytes[i] & 0x0F));
		}

		return hexString.toString().toUpperCase(Locale.US);
	}

}
