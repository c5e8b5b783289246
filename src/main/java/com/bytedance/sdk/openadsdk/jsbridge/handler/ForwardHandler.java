/*
 * Synchronous bridge handlers that pass calls from the web page on to the host as requests.
 * register builds many ForwardHandler instances, each bound to its own decoded bridge name, and
 * registers them through HandlerRegistrar in one nested expression. When the page calls one of
 * those names, handle wraps the JSON arguments in a WebBridgeHost.Request. The request carries a
 * shared method string plus the handler's name. handle dispatches it on the host and returns the
 * host's reply as the call's result. Every instance shares the one host passed to register.
 */
package com.bytedance.sdk.openadsdk.jsbridge.handler;

import app.ads.HandlerRegistrar;

import com.bytedance.sdk.component.bridge.BridgeManager;
import com.bytedance.sdk.component.bridge.Invocation;
import com.bytedance.sdk.component.bridge.SyncHandler;
import com.bytedance.sdk.openadsdk.core.WebBridgeHost;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardHandler extends SyncHandler<JSONObject, JSONObject> {

  /**
   * This is the bridge name the instance answers to, and it becomes Request.name. The method field
   * is the same for every instance, so this name is what lets the host tell the forwarded calls
   * apart.
   */
  private String name;
  /**
   * A plain reference, unlike the weak one in the other handlers, so the host stays reachable for
   * as long as the bridge holds any of these handlers.
   */
  private WebBridgeHost host;

  public static void register(BridgeManager bridge, WebBridgeHost host) {
    var module = AppUtils.decodeBase64Utf8("");
    // Each register call takes the result of the call nested inside it as its second argument.
    // Java therefore runs the innermost registration first and then works outward, adding one new
    // ForwardHandler per level.
    HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge,
            HandlerRegistrar.register(bridge, AppUtils.decodeBase64Utf8(""), new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host), "", ""),
            new ForwardHandler(AppUtils.decodeBase64Utf8(""), host));
  }

  public ForwardHandler(String name, WebBridgeHost host) {
    this.host = host;
    this.name = name;
  }

  /**
   * Builds the request, dispatches it and hands back whatever JSONObject the host returns. Nothing
   * here catches exceptions, so any JSONException raised while dispatching reaches the bridge
   * through the throws clause.
   */
  @Override
  public JSONObject handle(JSONObject data, Invocation invocation) throws JSONException {
    var request = new WebBridgeHost.Request();
    request.method = AppUtils.decodeBase64Utf8("");
    request.name = name;
    // The page's JSON arguments are attached by reference, not copied.
    request.params = data;
    // The constant 3 is the same for every forwarded call; only name varies between instances.
    return host.dispatch(request, 3);
  }
}
