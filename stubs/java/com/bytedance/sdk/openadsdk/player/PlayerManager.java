// Stand-in for Pangle SDK internal interface PlayerManager (player): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.player;

import android.content.Context;
import org.json.JSONObject;

public interface PlayerManager {
    void preload(Context context, JSONObject jSONObject, String string);

    void play(Context context, JSONObject jSONObject, String string, int i, boolean flag);

    void stop(JSONObject jSONObject);

    void onPause();

    void onResume();

    void onConfigChanged(JSONObject jSONObject);

    void clear();
}
