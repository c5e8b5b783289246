package app.startup;

import app.config.AppSettings;

import core.UnitValue;

import function.NoArgFunction;

import lang.BaseLambda;
import lang.Checks;

import listconfig.ListConfig;

import org.json.JSONObject;

import remote.RemoteConfigClient;

import config2.RemoteConfig;

import app.requestlimit.RequestLimitConfigParser;

import signing.MacFactory;

import stringconfig.StringConfig;

import sync.SyncController;

import util.StringDecoder;

public final class RemoteConfigSyncTask extends BaseLambda implements NoArgFunction {

    public static final RemoteConfigSyncTask INSTANCE = new RemoteConfigSyncTask();

    public RemoteConfigSyncTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String listValue = "";
        StringConfig stringConfig = StringConfig.INSTANCE;
        AppSettings settings = AppSettings.INSTANCE;
        String stringKey = stringConfig.remoteKey;
        String stringValue = "";
        try {
            stringValue = RemoteConfigClient.getInstance().getString(stringKey);
        } catch (Exception e) {}
        // Cached values are only replaced when the remote value changed.
        if (!Checks.areEqual(stringConfig.cachedValue, stringValue)) {
            stringConfig.apply(stringValue);
        }
        ListConfig listConfig = ListConfig.INSTANCE;
        String listKey = listConfig.remoteKey;
        try {
            listValue = RemoteConfigClient.getInstance().getString(listKey);
        } catch (Exception e) {}
        if (!Checks.areEqual(listConfig.cachedValue, listValue)) {
            try {
                listConfig.apply(new JSONObject(listValue).getJSONArray(StringDecoder.decode("")));
                listConfig.cachedValue = listValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestLimitConfigParser.marker.set(false);
        if (MacFactory.settings != null) {
            SyncController.Holder.INSTANCE.start();
            String key = RemoteConfig.KEY;
            RemoteConfig.Holder.INSTANCE.refresh();
        }

        return UnitValue.INSTANCE;
    }
}
