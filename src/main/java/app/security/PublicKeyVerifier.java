/*
 * Helpers for checking signed data. fetchRemoteValue reads one key from a JSON document at a URL
 * built on FacebookSdk.baseHost, parsePublicKey turns Base64 text into a PublicKey, and
 * verifySignature checks a URL-safe Base64 signature over a UTF-8 message. The fetch runs on the
 * Facebook SDK executor while the calling thread waits on a condition for up to five seconds.
 */
package app.security;

import android.util.Base64;

import app.util.AppUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Ref;

public final class PublicKeyVerifier {

    public static final String SIGNATURE_ALGORITHM = AppUtils.decode("");

    public static final String BASE_PATH = AppUtils.decode("");

    public static final PublicKeyVerifier INSTANCE = new PublicKeyVerifier();

    public static final String fetchRemoteValue(String key) throws InterruptedException, MalformedURLException {
        String hostSuffix = AppUtils.decode("");
        String host = FacebookSdk.baseHost + hostSuffix;
        // Uses the URL(protocol, host, file) constructor, with BASE_PATH as the file part.
        URL url = new URL(AppUtils.decode(""), host, BASE_PATH);

        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        // The fetcher writes into result and signals condition from its finally block, using the
        // same lock.
        FacebookSdk.getExecutor().execute(new RemoteConfigFetcher(url, result, key, lock, condition));

        // Wait at most five seconds for the fetch to finish
        lock.lock();
        try {
            // await releases the lock while waiting and takes it back before returning, whether it
            // was woken by a signal or timed out.
            condition.await(5000L, TimeUnit.MILLISECONDS);
        } finally {
            lock.unlock();
        }

        // Null when the fetch failed before writing a value or had not finished within five
        // seconds.
        return (String)result.element;
    }

    public static final PublicKey parsePublicKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Removes newlines and two decoded marker strings before Base64 decoding; the remaining
        // bytes must form an X.509 SubjectPublicKeyInfo encoding, or generatePublic throws
        // InvalidKeySpecException.
        String cleanKey = key.replace("\n", "");
        cleanKey = cleanKey.replace(AppUtils.decode(""), "");
        cleanKey = cleanKey.replace(AppUtils.decode(""), "");
        byte[] decodedBytes = Base64.decode(cleanKey, Base64.DEFAULT);

        byte[] bytes = decodedBytes;
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory keyFactory = KeyFactory.getInstance(AppUtils.decode(""));

        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        return publicKey;
    }

    /**
     * Any failure, such as an unknown algorithm, bad Base64 or an unsuitable key, returns false
     * instead of throwing.
     */
    public static final boolean verifySignature(PublicKey publicKey, String message, String signatureStr) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);

            byte[] messageBytes = message.getBytes(kotlin.text.Charsets.UTF_8);

            byte[] bytes = messageBytes;
            signature.update(bytes);

            byte[] signatureBytes = Base64.decode(signatureStr, Base64.URL_SAFE);

            byte[] bytes2 = signatureBytes;
            return signature.verify(bytes2);
        } catch (Exception e) {
            return false;
        }
    }

}
