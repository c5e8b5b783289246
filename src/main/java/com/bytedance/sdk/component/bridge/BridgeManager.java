/*
 * Owns one bridge and the API used to register handlers on it. The constructor picks the bridge,
 * initialises it with the builder's settings, and sets the global debug and logging switches.
 * Registration calls go to the bridge's main dispatcher. close destroys the bridge once and then
 * notifies the lifecycle plugins.
 */
package com.bytedance.sdk.component.bridge;

import android.webkit.WebView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BridgeManager {
    public static PolicyFactory engineFactory;

    private RegistrationListener listener;

    private final AbstractJsBridge bridge;

    private final BridgeBuilder config;

    private final WebView webView;

    private final List<BridgeLifecycle> plugins = new ArrayList<>();

    private volatile boolean closed = false;


    public static BridgeBuilder builder(WebView webView) {
        return new BridgeBuilder(webView);
    }

    public BridgeManager(BridgeBuilder config) {

        this.config = config;

        // A security policy is created only when secure is set and a factory has been installed;
        // otherwise the dispatcher gets null.
        final SecurityPolicy policy = config.secure && engineFactory != null ? engineFactory.create(config.origin) : null;
        AbstractJsBridge bridgeHandler;
        if (config.webView != null) {
            // With a webView, a missing handler falls back to JsBridgeHandler; without one, the
            // handler supplied by the builder is used.
            bridgeHandler = config.bridgeHandler != null ? config.bridgeHandler : new JsBridgeHandler();
        } else {
            bridgeHandler = config.bridgeHandler;
        }

        this.bridge = bridgeHandler;
        this.bridge.init(config, policy);
        this.webView = config.webView;

        // Added even when the lifecycle is null; close skips null entries.
        plugins.add(config.lifecycle);

        BridgeLogger.setDebug(config.debug);
        TaskExecutor.setEnabled(config.logging);
    }

    public BridgeManager addSyncHandler(String name, SystemStatus<?, ?> handler) {
        return addSyncHandler(name, null, handler);
    }

    public BridgeManager addTaskFactory(String name, TaskHandler.TaskFactory factory) {
        return addTaskFactory(name, null, factory);
    }

    public BridgeManager addSyncHandler(String namespace, String name, SystemStatus<?, ?> handler) {
        checkNotClosed();
        bridge.dispatcher.addSyncHandler(namespace, handler);
        if (listener != null) {
            listener.onRegistered(namespace);
        }
        return this;
    }

    /**
     * Outside debug mode this does not throw, so registration after close still reaches the
     * released dispatcher.
     */
    private void checkNotClosed() {
        if (closed) {
            BridgeLogger.throwIfDebug(new IllegalStateException(AppUtils.decodeBase64Utf8("")));
        }
    }

    public BridgeManager addTaskFactory(String namespace, String name, TaskHandler.TaskFactory factory) {
        checkNotClosed();
        bridge.dispatcher.addTaskFactory(namespace, factory);
        if (listener != null) {
            listener.onRegistered(namespace);
        }
        return this;
    }

    /**
     * The closed flag makes a second call do nothing, so the bridge is destroyed and the plugins
     * are notified only once.
     */
    public void close() {
        if (closed) {
            return;
        }
        bridge.destroy();
        closed = true;
        for (final BridgeLifecycle lifecycle : plugins) {
            if (lifecycle == null) {
                continue;
            }
            lifecycle.onClose();
        }
    }

}
