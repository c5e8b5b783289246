/*
 * Encrypts and decrypts strings with a shared key and iv derived from a seed. The key comes from
 * the first 32 bytes of the seed's digest and the iv from the next 16. encrypt runs the Cipher in
 * encrypt mode and Base64-encodes the output; decrypt decodes and deciphers with the same key and
 * iv. The digest, cipher and provider entries are all named by decoded constants.
 */
package com.anythink.expressad.foundation.util2;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public final class AesUtil {
    private static final String defaultSeed = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * Shared by every encrypt and decrypt call. setSeed overwrites these arrays in place, so a new
     * seed changes the results of all later calls.
     */
    private static byte[] key = new byte[32];
    private static byte[] iv = new byte[16];
    /**
     * Provider whose name, info and entries all come from decoded constants, with version 1.0.
     */
    public static final class CipherProvider extends Provider {
        public CipherProvider() {
            super(app.util.AppUtils.decodeBase64Utf8(""), 1.0,
                    app.util.AppUtils.decodeBase64Utf8(""));
            put(app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8(""));
            put(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    static {
        // Only a non-empty seed replaces key and iv. The digest must be at least 48 bytes long. If
        // it is shorter than 32, the first copy throws; if it is between 32 and 48, key is set but
        // the second copy throws and iv stays unchanged. In both cases the exception is printed.
        final String seed = app.util.AppUtils.decodeBase64Utf8("");
        if (!TextUtils.isEmpty(seed)) {
            try {
                final MessageDigest digest = MessageDigest.getInstance(app.util.AppUtils.decodeBase64Utf8(""));
                final byte[] bs = digest.digest(seed.getBytes());
                System.arraycopy(bs, 0, key, 0, 32);
                System.arraycopy(bs, 32, iv, 0, 16);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends the hex form of each byte's unsigned value, so the mask turns -1 into ff. Values
     * below 0x10 give a single digit and take a separate branch.
     */
    private static String toHex(byte[] bytes) {
        String result = "";
        StringBuilder sb;
        for (int i = 0; i < bytes.length; i++) {
            String s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                sb = androidx.fragment.app.o_2.c(result);
                result = app.util.AppUtils.decodeBase64Utf8("");
            } else {
                sb = new StringBuilder();
            }
            result = androidx.activity.result.a_2.c(sb, result, s);
        }
        return result;
    }

    public static String encrypt(String cleartext) {
        return encrypt(cleartext, key, iv);
    }

    private static String encrypt(String cleartext, byte[] key, byte[] iv) {
        try {
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            final SecretKeySpec skeyspec = new SecretKeySpec(key, app.util.AppUtils.decodeBase64Utf8(""));
            // Security.addProvider returns -1 without adding anything when a provider with the
            // same name is already installed, so repeated calls register it only once.
            Security.addProvider(new CipherProvider());
            final Cipher cipher = Cipher.getInstance(app.util.AppUtils.decodeBase64Utf8(""));
            cipher.init(Cipher.ENCRYPT_MODE, skeyspec, ivParameterSpec);
            // getBytes here and new String in decrypt both use the platform default charset, so
            // the same charset is needed on both sides for text to round-trip.
            final byte[] doFinal = cipher.doFinal(cleartext.getBytes());
            // Android's Base64.DEFAULT output contains line breaks, and Base64.decode with DEFAULT
            // accepts them on the way back.
            final byte[] encode = Base64.encode(doFinal, Base64.DEFAULT);
            return new String(encode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decrypt(String encrypted, byte[] key, byte[] iv) {
        try {
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            final SecretKeySpec skeyspec = new SecretKeySpec(key, app.util.AppUtils.decodeBase64Utf8(""));
            final Cipher cipher = Cipher.getInstance(app.util.AppUtils.decodeBase64Utf8(""));
            cipher.init(Cipher.DECRYPT_MODE, skeyspec, ivParameterSpec);
            // Invalid Base64 or ciphertext that fails the padding check throws here and yields
            // null.
            final byte[] decodeBase64 = Base64.decode(encrypted, Base64.DEFAULT);
            final byte[] doFinal = cipher.doFinal(decodeBase64);
            return new String(doFinal);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void setSeed(String seed) {
        if (TextUtils.isEmpty(seed)) {
            return;
        }
        try {
            final MessageDigest digest = MessageDigest.getInstance(app.util.AppUtils.decodeBase64Utf8(""));
            final byte[] bs = digest.digest(seed.getBytes());
            System.arraycopy(bs, 0, key, 0, 32);
            System.arraycopy(bs, 32, iv, 0, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String decrypt(final String encrypted) {
        return decrypt(encrypted, key, iv);
    }

    /**
     * Strips outer whitespace and all spaces and upper-cases the rest. Each pair of characters,
     * prefixed by a decoded constant, is parsed with Integer.decode, and the low 8 bits become one
     * byte. For example, "0a 1B" becomes "0A1B" and a 2-byte array. A trailing odd character is
     * ignored because the array size is length / 2.
     */
    private static byte[] hexToBytes(final String s) {
        final String trim = s.trim();
        final String upperCase = trim.replace(" ", "").toUpperCase(Locale.US);
        final byte[] array = new byte[upperCase.length() / 2];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (byte) (Integer.decode(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(upperCase.substring(i * 2, i * 2 + 1)).append(upperCase.substring(i * 2 + 1, i * 2 + 2)).toString())
                    .intValue() & 0xFF);
        }
        return array;
    }
}
