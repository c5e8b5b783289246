/*
 * Returns the app's signing certificates as digests, each Base64-encoded and followed by
 * SEPARATOR, with the final character cut off. Returns an empty string when the package or the
 * digest algorithm can't be found.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import app.util.AppUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignature {

    public static final String SEPARATOR = AppUtils.decode("");

    public static final String getSignatureHash(Context context) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);

            StringBuilder stringBuilder = new StringBuilder();

            MessageDigest messageDigest = MessageDigest.getInstance(AppUtils.decode(""));
            for (Signature signature : packageInfo.signatures) {
                messageDigest.update(signature.toByteArray());

                // digest() also resets the MessageDigest, so each certificate is hashed on its
                // own; Base64.DEFAULT wraps long output and ends each encoding with a newline.
                String encodedBase64 = Base64.encodeToString(messageDigest.digest(), android.util.Base64.DEFAULT);

                stringBuilder.append(encodedBase64);

                stringBuilder.append(AppSignature.SEPARATOR);
            }

            // Drop the trailing separator
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

            return stringBuilder.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

}
