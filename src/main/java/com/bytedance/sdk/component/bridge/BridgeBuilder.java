/*
 * Collects the settings for a bridge and builds a BridgeManager from them. Setters return the
 * builder so calls can be chained, and build checks the settings first.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import app.util.AppUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class BridgeBuilder {

    public String bridgeName = AppUtils.decodeBase64Utf8("");
    public String origin = AppUtils.decodeBase64Utf8("");
    /**
     * Insertion-ordered sets that drop duplicates; MethodDispatcher passes both to its
     * PermissionChecker.
     */
    public final Set<String> whitelist = new LinkedHashSet<>();
    public final Set<String> blacklist = new LinkedHashSet<>();
    public AbstractJsBridge bridgeHandler;

    public WebView webView;
    public Context context;
    public boolean secure;
    public boolean debug;
    public boolean logging;
    public boolean strict;

    public boolean allowNoWebView;

    public JsonConverter converter;

    public InjectorBuilder injector;

    public BridgeLifecycle lifecycle;

    public RemoteService listener;

    public BridgeBuilder() {
    }

    public BridgeBuilder(WebView webView) {
        this.webView = webView;
    }

    public BridgeBuilder enableStrict() {
        strict = true;
        return this;
    }

    public BridgeBuilder setHandler(AbstractJsBridge handler) {
        this.bridgeHandler = handler;
        return this;
    }

    /**
     * Wraps the given adapter. validate rejects a builder that has no converter, so this or a
     * direct assignment is required before build.
     */
    public BridgeBuilder setConverter(JsonAdapter parser) {
        this.converter = JsonConverter.create(parser);
        return this;
    }

    public BridgeBuilder setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
        return this;
    }

    public BridgeBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public BridgeBuilder setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public BridgeManager build() {
        validate();
        return new BridgeManager(this);
    }

    /**
     * && binds tighter than ||, so there are three separate failures. A null webView fails when
     * allowNoWebView is false and no handler is set. An empty bridgeName fails when a webView is
     * present. A null converter always fails. For example, a webView with an empty bridgeName
     * throws even though a converter is set.
     */
    private void validate() {
        if (webView == null && !allowNoWebView && bridgeHandler == null
                || TextUtils.isEmpty(bridgeName) && webView != null
                || converter == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
    }
}
