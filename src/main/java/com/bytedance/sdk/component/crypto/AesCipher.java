/*
 * Encrypts strings with javax.crypto into Base64 text and decrypts that text back, returning null
 * when an exception is caught inside the try blocks. Algorithm, transformation and charset names
 * come from AppUtils.decodeBase64Utf8 at each call. The two deprecated methods also pass their
 * decoded transformation through xorString on first use and share the result through a static
 * field. The CBC pair instead takes an explicit IV string and uses its decoded transformation as
 * is.
 */
package com.bytedance.sdk.component.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Starts null and is filled by whichever deprecated method runs first; later calls from either
     * method reuse the stored value without repeating the xorString step.
     */
    private static String transformation = null;

    @Deprecated
    public static String decrypt(String secret, String key) {
        if (TextUtils.isEmpty(secret)) return null;
        try {
            // The secret argument is the Base64 ciphertext, so it is decoded before any cipher
            // work.
            byte[] rawKey = Base64.decode(secret, Base64.DEFAULT);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(transformation)) {
                transformation = AesCipher.xorString((AppUtils.decodeBase64Utf8("")));
            }
            final Cipher cipher = Cipher.getInstance(transformation);
            // No IV is supplied here, so decryption only succeeds with a transformation that needs
            // none.
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(rawKey);
            // Bytes become text with the platform default charset, while encrypt encodes input
            // with a decoded charset name, so the two must agree for a round trip.
            return new String(result);
        } catch (Exception ex) {
            // Any failure, including bad Base64, a wrong key length or bad padding, is printed and
            // the method falls through to return null.
            ex.printStackTrace();
        }
        return null;
    }

    @Deprecated
    public static String encrypt(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(transformation)) {
                transformation = AesCipher.xorString(AppUtils.decodeBase64Utf8(""));
            }
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Base64.encodeToString(cipher.doFinal(input.getBytes(AppUtils.decodeBase64Utf8(""))), Base64.DEFAULT);
        } catch (Throwable throwable) {
            Logger2.debug(throwable.getMessage());
        }
        return null;
    }

    public static String decryptCbc(String secret, String iv, String key) {
        if (TextUtils.isEmpty(secret)) return null;
        try {
            byte[] rawKey = Base64.decode(secret, Base64.DEFAULT);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), AppUtils.decodeBase64Utf8(""));
            final Cipher cipher = Cipher.getInstance(AppUtils.decodeBase64Utf8(""));
            // The IV is the default-charset bytes of the iv string, so callers must pass the same
            // iv text that was used to encrypt.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
            byte[] result = cipher.doFinal(rawKey);
            return new String(result);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
        }
        return null;
    }

    public static String encryptCbc(String input, String iv, String key) {
        // The key spec is built outside the try block, so a null key or a key that yields no bytes
        // throws to the caller instead of returning null.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), AppUtils.decodeBase64Utf8(""));
        try {
            Cipher cipher = Cipher.getInstance(AppUtils.decodeBase64Utf8(""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
            return Base64.encodeToString(cipher.doFinal(input.getBytes(AppUtils.decodeBase64Utf8(""))),
                    Base64.DEFAULT);
        } catch (Throwable e) {
            Logger2.error(e.getMessage());
            return null;
        }
    }

    /**
     * XORs each byte with the key entry at the same index modulo the key length, so the key
     * repeats. With 5 bytes and a 2-entry key, the bytes use entries 0,1,0,1,0. Null or empty
     * input, or a null or empty key, returns the same array reference unchanged.
     */
    public static byte[] xorBytes(byte[] bytes, int[] key) {
        if (bytes == null || bytes.length == 0 || key == null || key.length == 0) {
            return bytes;
        }

        byte[] output = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            output[i] = (byte) (bytes[i] ^ key[i % key.length]);
        }
        return output;
    }

    /**
     * The key is as long as the string, but only entries 4, 5 and 6 are non-zero. Bytes at those
     * positions are XORed with 6, 1 and 1, and every other byte stays the same. A string shorter
     * than 7 characters makes the key assignments throw ArrayIndexOutOfBoundsException.
     */
    public static String xorString(String in) {
        int[] key = new int[in.length()];
        key[4] = 6;
        key[5] = 1;
        key[6] = 1;
        return new String(xorBytes(in.getBytes(), key));
    }
}
