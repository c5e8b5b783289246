/*
 * Encrypts a UTF-8 string and returns the ciphertext as uppercase hex through toHex. The cipher
 * transformation name is loaded once in the static initializer, and the key is a DES key built
 * from the UTF-8 bytes of a key string. The key spec's bytes are reused as the initialization
 * vector. Any exception during setup or encryption makes encrypt return its input unchanged.
 */
package app.http;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesHelper {
    public static final DesHelper INSTANCE = new DesHelper();
    public static final String cipherAlgorithm;

    /**
     * Each byte is masked to 0..255 and written as two hex digits. For example, 0x0A gives "a", so
     * a '0' is put in front and the pair is uppercased to "0A"; 0xFF gives "FF" with no padding.
     */
    public static String toHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length);
    for (byte b : bytes) {
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2) {
            sb.append(0);
        }
        hex = hex.toUpperCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(hex, AppUtils.decodeBase64Utf8(""));
        sb.append(hex);
    }
    return sb.toString();
}

public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(DesHelper.cipherAlgorithm);
            byte[] keyBytes = key.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(keyBytes, AppUtils.decodeBase64Utf8(""));
            // DESKeySpec uses the first 8 key bytes and throws when fewer are given, so a key
            // string shorter than 8 UTF-8 bytes falls into the catch, and the plain data is
            // returned.
            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey secretKey = SecretKeyFactory.getInstance(AppUtils.decodeBase64Utf8("")).generateSecret(keySpec);
            // The key bytes also serve as the IV
            byte[] ivBytes = keySpec.getKey();
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] dataBytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(dataBytes, AppUtils.decodeBase64Utf8(""));
            byte[] encrypted = cipher.doFinal(dataBytes);
            return toHex(encrypted);
        } catch (Exception e) {
            return data;
        }
    }
    static {
        cipherAlgorithm = AppUtils.decodeBase64Utf8("");
    }
}
