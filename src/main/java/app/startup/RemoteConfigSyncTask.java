/*
 * Startup step, run as a no-argument Kotlin function, that pulls remote config values into their
 * in-memory holders. It reads the string config and the notification rules by their keys, treating
 * any fetch failure as an empty string. It applies each value only when it differs from the cached
 * copy, then re-parses the request limit config. Only when the application reference is set does
 * it run account sync and refresh the remote config holder. It always returns Unit.
 */
package app.startup;

import app.config.AppSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import notice.NotificationRules;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config2.RemoteConfig;

import app.requestlimit.RequestLimitConfigParser;



import sync.AccountSync;

import app.util.AppUtils;

public final class RemoteConfigSyncTask extends Lambda implements Function0 {

    /**
     * Shared stateless instance; the function arity passed to the superclass is 0.
     */
    public static final RemoteConfigSyncTask INSTANCE = new RemoteConfigSyncTask();

    public RemoteConfigSyncTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String listValue = "";
        RemoteConfig stringConfig = RemoteConfig.INSTANCE;
        AppSettings settings = AppSettings.INSTANCE;
        String stringKey = stringConfig.key;
        String stringValue = "";
        try {
            // If the fetch fails, stringValue stays empty, and that empty string is still compared
            // and can be applied.
            stringValue = FirebaseRemoteConfig.getInstance().getString(stringKey);
        } catch (Exception e) {}
        // Cached values are only replaced when the remote value changed.
        if (!Intrinsics.areEqual(stringConfig.lastJson, stringValue)) {
            stringConfig.apply(stringValue);
        }
        NotificationRules listConfig = NotificationRules.INSTANCE;
        String listKey = listConfig.key;
        try {
            listValue = FirebaseRemoteConfig.getInstance().getString(listKey);
        } catch (Exception e) {}
        // The cached raw JSON for the list is compared, not the parsed items.
        if (!Intrinsics.areEqual(listConfig.rawJson, listValue)) {
            try {
                listConfig.loadItems(new JSONObject(listValue).getJSONArray(AppUtils.decodeBase64Utf8("")));
                // rawJson is updated only after the items load, so invalid JSON leaves the old
                // cache and is parsed again on the next run.
                listConfig.rawJson = listValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestLimitConfigParser.instance.parseConfig(false);
        // These steps need the application reference, so they are skipped when it has not been
        // set.
        if (AppSettings.application != null) {
            AccountSync.INSTANCE.run();
            String key = RemoteConfig.keyFirst;
            RemoteConfig.Holder.INSTANCE.refresh();
        }

        return Unit.INSTANCE;
    }
}
