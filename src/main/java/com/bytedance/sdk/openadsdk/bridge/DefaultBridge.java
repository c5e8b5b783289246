/*
 * Rewrites a download URL and adds request headers by asking the bridge that BridgeFactory finds
 * for a replacement, falling back to the unchanged URL whenever a step yields nothing.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.openadsdk.util.SessionUrlUtils;

import java.util.Map;

public final class DefaultBridge extends MethodBridge {
  public static Bridge instance = null;

  @Override
  public String getTag() {
    return AppUtils.decodeBase64Utf8("");
  }

  public static String applyHeaders(BaseRequest request, String url) {
    // The bridge is consulted only while SessionUrlUtils reports disabled; otherwise the URL
    // passes through untouched.
    if (!SessionUrlUtils.isDisabled()) {
      return url;
    }
    Bridge bridge = BridgeFactory.find(AppUtils.decodeBase64Utf8(""));
    if(bridge == null){
      return url;
    }
    // Call type 1 receives the URL; the returned map may hold a non-empty replacement URL and a
    // header map, each read under its own key.
    Map<String, Object> result = bridge.invoke(1, url);
    if (result == null) {
      return url;
    }
    String nextUrl = (String) result.get(AppUtils.decodeBase64Utf8(""));
    if(!TextUtils.isEmpty(nextUrl)) {
      url = nextUrl;
    }
    Map<String, String> headers = (Map<String, String>) result.get(AppUtils.decodeBase64Utf8(""));
    if(headers != null) {
      for (String key : headers.keySet()) {
        request.addHeader(key, headers.get(key));
      }
    }
    return url;
  }
}
