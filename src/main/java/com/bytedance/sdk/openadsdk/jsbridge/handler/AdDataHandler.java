/*
 * Bridge task that hands a JSON payload from the web page to the host's ad-data update. register
 * adds a factory under a decoded name, so every task gets a fresh handler with a weak host
 * reference. Once the host has been collected, execute calls succeed() and does nothing else.
 */
package com.bytedance.sdk.openadsdk.jsbridge.handler;

import com.bytedance.sdk.component.bridge.BridgeManager;
import com.bytedance.sdk.component.bridge.TaskContext;
import com.bytedance.sdk.component.bridge.TaskHandler;
import com.bytedance.sdk.openadsdk.core.WebBridgeHost;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdDataHandler extends TaskHandler<JSONObject, JSONObject> {

  /**
   * Weak, so this handler alone cannot keep the host from being garbage collected.
   */
  private WeakReference<WebBridgeHost> ref;

  public AdDataHandler(WebBridgeHost host) {
    this.ref = new WeakReference<>(host);
  }

  public static void register(BridgeManager bridge, WebBridgeHost host) {
    String name = AppUtils.decodeBase64Utf8("");
    bridge.addTaskFactory(name, new TaskFactory() {
      @Override
      public TaskHandler create() {
        return new AdDataHandler(host);
      }
    });
  }

  @Override
  public void run() {
  }

  @Override
  public void execute(JSONObject data, TaskContext invocation) {
    WebBridgeHost host = ref.get();
    if (host == null) {
      succeed();
      return;
    }
    host.updateAdData(data);
  }
}
