/*
 * Answers three environment questions and caches each answer: whether the app signature checks
 * out, whether a named class can be loaded, and whether a service intent resolves inside a given
 * package. One lazily created singleton holds the cache. Each check runs at most once per
 * instance, and a failed or throwing check is stored as false, so it is never retried. All three
 * methods are synchronized on the instance, so concurrent first calls cannot both compute the same
 * answer.
 */
package com.anythink.core.common.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.SparseBooleanArray;

import java.util.List;

import app.util.AppUtils;

public class CapabilityChecker {

    private static final int CHECK_SIGNATURE = 1;
    private static final int CHECK_SERVICE = 2;
    private static final int CHECK_CLASS = 3;
    /**
     * Maps each CHECK_* constant to its computed answer. A key is present only after its check has
     * run.
     */
    private final SparseBooleanArray resultCache = new SparseBooleanArray(3);

    /**
     * volatile is what makes the double-checked lazy creation in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile CapabilityChecker instance;

    public static CapabilityChecker getInstance() {
        if (instance == null) {
            synchronized (CapabilityChecker.class) {
                if (instance == null) {
                    instance = new CapabilityChecker();
                }
            }
        }
        return instance;
    }

    public final synchronized boolean checkSignature(Context context) {
        // indexOfKey is used rather than get because get returns false for a missing key. That
        // would not tell "not yet checked" apart from a cached false.
        if (resultCache.indexOfKey(CHECK_SIGNATURE) >= 0) {
            return resultCache.get(CHECK_SIGNATURE);
        }
        boolean result = false;
        try {
            SignatureChecker signatureChecker = new SignatureChecker(context);
            SignatureChecker.Status signatureResult = signatureChecker.check(AppUtils.decodeBase64Utf8(""));
            String signature = signatureChecker.getSignature(AppUtils.decodeBase64Utf8(""));
            // Both conditions must hold: the checker must report VALID and the extracted signature
            // must match, ignoring case. A VALID status with a different signature still gives
            // false.
            if (signatureResult == SignatureChecker.Status.VALID && AppUtils.decodeBase64Utf8("").equalsIgnoreCase(signature)) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        // The result is cached even when an exception left it false, so later calls return false
        // without checking again.
        resultCache.put(CHECK_SIGNATURE, result);
        return result;
    }

    public final synchronized boolean isClassAvailable() {
        if (resultCache.indexOfKey(CHECK_CLASS) >= 0) {
            return resultCache.get(CHECK_CLASS);
        }
        boolean available = false;
        try {
            // Loading the class is enough. Any exception leaves available false.
            Class.forName(AppUtils.decodeBase64Utf8(""));
            available = true;
        } catch (Exception ignored) {
        }
        resultCache.put(CHECK_CLASS, available);
        return available;
    }

    public final synchronized boolean hasServiceIntent(Context context) {
        if (resultCache.indexOfKey(CHECK_SERVICE) >= 0) {
            return resultCache.get(CHECK_SERVICE);
        }
        boolean result = false;
        try {
            Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
            // Restricting the intent to one package means only services in that package count.
            intent.setPackage(AppUtils.decodeBase64Utf8(""));
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
            // One matching service is enough to return true. A null or empty list gives false.
            if (resolveInfos != null && resolveInfos.size() > 0) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        resultCache.put(CHECK_SERVICE, result);
        return result;
    }
}
