/*
 * Synchronous bridge handler that takes a progress value from the web page and clamps it to the
 * ad's maximum duration. It applies the value to the host when the flag asks for it, and replies
 * with a status code and the clamped value.
 */
package com.bytedance.sdk.openadsdk.jsbridge.handler;

import com.bytedance.sdk.component.bridge.BridgeManager;
import com.bytedance.sdk.component.bridge.Invocation;
import com.bytedance.sdk.component.bridge.SyncHandler;
import com.bytedance.sdk.openadsdk.core.WebBridgeHost;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoProgressHandler extends SyncHandler<JSONObject, JSONObject> {

  private WeakReference<WebBridgeHost> ref;

  public VideoProgressHandler(WebBridgeHost host) {
    this.ref = new WeakReference<>(host);
  }

  public static void register(BridgeManager bridge, WebBridgeHost host) {
    var name = AppUtils.decodeBase64Utf8("");
    bridge.addSyncHandler(name, new VideoProgressHandler(host));
  }

  @Override
  public JSONObject handle(JSONObject data, Invocation invocation) {
    var json = new JSONObject();
    // When the host has been collected, the reply is an empty object.
    if (ref == null || ref.get() == null) return json;
    var host = ref.get();
    var ad = host.getAdModel();
    try {

      // The flag defaults to 1 when the key is missing, so progress is applied unless the page
      // sends some other number.
      var flag = data.optInt(AppUtils.decodeBase64Utf8(""), 1) == 1;
      var percent = data.optInt(AppUtils.decodeBase64Utf8(""), -1);
      var max = ad != null ? ad.getMaxDuration() : 0;
      // Value 80 with max 60 gives 60. A missing value (-1) with max 30 gives 30. With no ad
      // model, max is 0, so every value becomes 0.
      if (percent >= 0 && max >= 0) {
        percent = Math.min(percent, max);
      } else if (percent < 0) {
        percent = max >= 0 ? max : 0;
      }

      if (flag) {
        host.setProgress(percent);
      }
      // The status is 0 when the flag is set and -1 otherwise.
      json.put(AppUtils.decodeBase64Utf8(""), flag ? 0 : -1);
      json.put(AppUtils.decodeBase64Utf8(""), percent);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }
}
