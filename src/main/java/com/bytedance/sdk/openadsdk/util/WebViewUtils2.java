/*
 * Loads a URL into an SSWebView and sends one extra request header whose name and value are both
 * decoded strings.
 */
package com.bytedance.sdk.openadsdk.util;

import app.util.AppUtils;

import com.bytedance.sdk.component.widget.SSWebView;

import java.util.HashMap;

public class WebViewUtils2 {

        public static void loadUrlWithHeaders(SSWebView sswb, String url){
            HashMap<String,String> head = new HashMap<>();
            head.put(AppUtils.decodeBase64Utf8(""),AppUtils.decodeBase64Utf8(""));
            sswb.loadUrlWithHeaders(url,head);
        }

}
