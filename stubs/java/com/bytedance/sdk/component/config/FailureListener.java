// Stand-in for Pangle SDK internal interface FailureListener (config): the callbacks its callers implement or call.
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.location.Address;
import java.util.Map;

public interface FailureListener {
    int getAppId();

    Address getAddress(Context context);

    String getString(Context context, String string, String string2);

    void putValues(Context context, Map<String, ?> map);

    String getAppName();

    String getChannel();

    int getVersionCode();

    String getDeviceId();

    String[] getDomains();

    default int getLevel() {
        return 0;
    }
}
