/*
 * Moves an ad model and reward-screen settings between the code that launches the reward activity
 * and the activity itself, using Intent extras, the AdManager2 singleton or a saved-state Bundle.
 * In multi-process mode fillIntent writes the model into the intent as JSON and restoreModel
 * parses it back. Otherwise the model goes through AdManager2, which is cleared before it is set
 * and cleared again once it is read. saveToBundle stores the model's hashCode in the bundle and a
 * weak reference in modelCache, so restoreModel can find the same live instance after the activity
 * is recreated. restore applies intent values first and bundle values second, so saved state
 * overrides launch values.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowManager;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdManager2;
import com.bytedance.sdk.openadsdk.core.AdModelParser;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.control.VideoStateHandler;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdDataBridge {
    /**
     * Process-wide cache of weakly held models, keyed by hashCode. Nothing here removes entries,
     * and an entry's referent becomes null once its model has been garbage-collected.
     */
    private static final SparseArray<WeakReference<AdModel>> modelCache = new SparseArray<>();

    /**
     * The launch source (the JSON extra or AdManager2) supplies a first model. If an int read from
     * savedInstanceState matches a cache entry, that entry's referent replaces it. Returns null
     * when neither step yields a model.
     */
    public static AdModel restoreModel(
            Intent intent,
            Bundle savedInstanceState,
            VideoStateHandler player
    ) {
        AdModel ad = null;

        // Static singletons exist once per process on Android, so in multi-process mode the model
        // must be carried inside the intent.
        if (MultiProProcess.isEnabled()) {
            if (intent != null) {
                String adJson = intent.getStringExtra(AppUtils.decodeBase64Utf8(""));
                if (adJson != null) {
                    try {
                        ad = AdModelParser.parse(new JSONObject(adJson));
                    } catch (Exception e) {
                        Logger2.error(AppUtils.decodeBase64Utf8(""), "", e);
                    }
                }
            }
        } else {
            ad = AdManager2.getInstance().getAdModel();
            if (player != null) {
                // Only this branch restores the player state from the bundle. The clear() that
                // follows ensures the singleton no longer holds the model after the hand-off.
                player.restoreState(savedInstanceState);
            }
            AdManager2.getInstance().clear();
        }

        if (savedInstanceState != null) {
            try {
                // Bundle.getInt returns 0 for a missing key, so a bundle without this entry looks
                // up key 0.
                int key = savedInstanceState.getInt(AppUtils.decodeBase64Utf8(""));
                WeakReference<AdModel> ref = modelCache.get(key);
                if (ref != null) {
                    ad = ref.get();
                }
            } catch (Throwable e) {
                Logger2.error(AppUtils.decodeBase64Utf8(""), "", e);
            }
        }

        if (ad != null) {
            // This runs for a model from any source, including the cache.
            ad.updateScene(ad.getScene(), 7);
        }
        return ad;
    }

    /**
     * Precondition: in multi-process mode ad must be non-null, because toJson is called on it. In
     * single-process mode ad may be null, and it then simply replaces whatever the singleton held.
     */
    public static void fillIntent(
            Intent intent,
            Activity activity,
            boolean isExpress,
            String codeId,
            boolean showScreen,
            String screenCode,
            AdModel ad,
            String playPath) {

        int rotation = 0;
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context. In that case rotation stays 0.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            try {
                WindowManager wm = activity.getWindowManager();
                // Display rotation is one of the Surface.ROTATION_* values, 0 to 3. A failure is
                // logged and rotation keeps 0.
                rotation = wm.getDefaultDisplay().getRotation();
            } catch (Exception e) {
                Logger2.error(AppUtils.decodeBase64Utf8(""), "", e);
            }
        }

        intent.putExtra(AppUtils.decodeBase64Utf8(""), rotation);
        intent.putExtra(AppUtils.decodeBase64Utf8(""), isExpress);
        // codeId is added only when it is non-empty, but screenCode is added whenever showScreen
        // is true, even if it is null.
        if (!TextUtils.isEmpty(codeId)) {
            intent.putExtra(AppUtils.decodeBase64Utf8(""), codeId);
        }
        if (showScreen) {
            intent.putExtra(AppUtils.decodeBase64Utf8(""), screenCode);
        }

        if (MultiProProcess.isEnabled()) {
            intent.putExtra(AppUtils.decodeBase64Utf8(""), ad.toJson().toString());
            intent.putExtra(AppUtils.decodeBase64Utf8(""), playPath);
        } else {
            // Clearing first resets the singleton, so nothing from an earlier hand-off survives
            // alongside the new model.
            AdManager2.getInstance().clear();
            AdManager2.getInstance().setAdModel(ad);
        }
    }

    /**
     * Missing extras fall back to defaults: portrait becomes true, each string becomes null and
     * the int becomes 0.
     */
    private static void readFromIntent(Intent intent, RewardComponentState component) {
        if (intent == null) return;

        boolean portrait = intent.getBooleanExtra(
                AppUtils.decodeBase64Utf8(""),
                true
        );
        component.videoLayout.setPortrait(portrait);

        component.extraData = intent.getStringExtra(
                AppUtils.decodeBase64Utf8("")
        );
        component.videoController.setVideoSource(
                intent.getStringExtra(AppUtils.decodeBase64Utf8(""))
        );
        component.rewardTag = intent.getStringExtra(
                AppUtils.decodeBase64Utf8("")
        );

        // True only when the int extra equals exactly 3. A missing extra reads as 0 and gives
        // false.
        component.reverseLandscape = (intent.getIntExtra(AppUtils.decodeBase64Utf8(""), 0) == 3);

        try {
            String exchange = intent.getStringExtra(
                    AppUtils.decodeBase64Utf8("")
            );
            if (!TextUtils.isEmpty(exchange)) {
                // A non-numeric string makes parseDouble throw NumberFormatException. The
                // exception is logged and price keeps its previous value.
                component.price = Double.parseDouble(exchange);
            }
        } catch (Throwable e) {
            Logger2.error(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    e
            );
        }
    }

    /**
     * Unlike readFromIntent, this overwrites the fields even when keys are absent: missing strings
     * become null and missing booleans false.
     */
    public static void readFromBundle(Bundle savedInstanceState, RewardComponentState component) {
        if (savedInstanceState == null) return;

        component.rewardTag = savedInstanceState.getString(
                AppUtils.decodeBase64Utf8("")
        );
        component.videoController.setVideoSource(
                savedInstanceState.getString(AppUtils.decodeBase64Utf8(""))
        );
        component.muted = savedInstanceState.getBoolean(
                AppUtils.decodeBase64Utf8("")
        );
        component.extraData = savedInstanceState.getString(
                AppUtils.decodeBase64Utf8("")
        );

        long videoReportProgress = savedInstanceState.getLong(AppUtils.decodeBase64Utf8(""), 0);
        // Only a positive saved position is applied. With 0 or a missing entry, the controller's
        // resume position stays as it was.
        if (videoReportProgress > 0) {
            component.videoController.setResumePosition(
                    savedInstanceState.getLong(AppUtils.decodeBase64Utf8(""), 0)
            );
        }
        component.setSavedFlag(
                savedInstanceState.getBoolean(AppUtils.decodeBase64Utf8(""))
        );

        try {
            String priceStr = savedInstanceState.getString(
                    AppUtils.decodeBase64Utf8("")
            );
            if (!TextUtils.isEmpty(priceStr)) {
                component.price = Double.parseDouble(priceStr);
            }
        } catch (Throwable e) {
            Logger2.error(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    e
            );
        }
    }

    /**
     * Order matters: the bundle is read second, so after recreation its values win over the
     * original launch extras.
     */
    public static void restore(
            RewardComponentState component,
            Intent intent,
            Bundle savedInstanceState) {
        readFromIntent(intent, component);
        readFromBundle(savedInstanceState, component);
    }

    /**
     * The whole body shares one try block. If adModel is null, hashCode throws before anything is
     * written. A failure partway leaves the earlier entries in outState and omits the later ones.
     */
    public static void saveToBundle(RewardComponentState component, Bundle outState) {
        if (outState == null) {
            return;
        }

        try {
            AdModel ad = component.adModel;
            // SparseArray.append replaces the value when the key already exists, so two models
            // with equal hashCodes share one slot and the later one wins.
            modelCache.append(ad.hashCode(), new WeakReference<>(ad));
            outState.putInt(
                    AppUtils.decodeBase64Utf8(""),
                    ad.hashCode()
            );

            outState.putString(
                    AppUtils.decodeBase64Utf8(""),
                    component.rewardTag
            );

            outState.putString(
                    AppUtils.decodeBase64Utf8(""),
                    component.videoController.getVideoSource()
            );

            outState.putLong(
                    AppUtils.decodeBase64Utf8(""),
                    component.videoController.getPlayPosition()
            );

            outState.putBoolean(
                    AppUtils.decodeBase64Utf8(""),
                    component.muted
            );

            outState.putString(
                    AppUtils.decodeBase64Utf8(""),
                    component.extraData
            );
            outState.putBoolean(
                    AppUtils.decodeBase64Utf8(""),
                    component.savedFlag
            );

            // A null price is saved as an empty string. readFromBundle's isEmpty check then skips
            // it, so price is left untouched on restore.
            outState.putString(
                    AppUtils.decodeBase64Utf8(""),
                    component.price == null ? "" : String.valueOf(component.price)
            );
        } catch (Throwable e) {
            Logger2.error(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    e
            );
        }
    }
}
