/*
 * Turns JSON strings from a web page into bridge calls and sends the replies back. invokeMethod
 * posts each string to the main thread, where buildMessage parses it into a BridgeMessage. A valid
 * message goes to dispatchMessage, which picks a MethodDispatcher and turns its result into a
 * reply through respond, notifyResult and the subclass's evaluate. init must run before any
 * message arrives, because it sets the dispatcher, listener and namespace that later steps read.
 * The destroyed flag is checked at every stage, so calls after destroy do nothing.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsBridge {

    public RemoteService listener;

    public Context context;

    public MethodDispatcher dispatcher;

    /**
     * Extra dispatchers keyed by namespace, used by findHandler only when a name differs from the
     * bridge's own namespace; destroy releases each of them.
     */
    private final Map<String, MethodDispatcher> handlers = new HashMap<>();
    public String namespace;

    public JsonConverter converter;

    /**
     * Bound to the main looper, so parsing and dispatch always run on the main thread, whatever
     * thread called invokeMethod.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so that a destroy on one thread is seen by invokeMethod and respond running on
     * another.
     */
    public volatile boolean destroyed = false;

    public void invokeMethod(final String message) {
        if (destroyed) {
            return;
        }

        BridgeLogger.logDebug(androidx.activity.result.a_2.b("", new StringBuilder(), message));
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because destroy may run after the post but before this runnable
                // runs.
                if (destroyed) {
                    return;
                }

                BridgeMessage invocation = null;

                // Malformed JSON leaves invocation null, so isInvalid below is true and nothing is
                // sent back, since no callback id is known.
                try {
                    invocation = buildMessage(new JSONObject(message));
                } catch (final JSONException e) {
                    BridgeLogger.logWarning(AppUtils.decodeBase64Utf8(""), e);
                }

                if (BridgeMessage.isInvalid(invocation)) {
                    BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation);
                    // Only messages from BridgeMessage.error reach here non-null with an id, so
                    // the page gets an error that carries their code, for example -1.
                    if (invocation != null) {
                        respond(TaskExecutor.errorJson(new SensorInfo(invocation.code, AppUtils.decodeBase64Utf8(""))), invocation);
                    }
                    return;
                }
                dispatchMessage(invocation);
            }
        });
    }

    /**
     * Returns the main dispatcher when the name is empty or equals the namespace taken from
     * config.origin; for any other name it returns the map entry, or null if there is none.
     */
    private MethodDispatcher findHandler(String namespace) {
        if (TextUtils.equals(namespace, this.namespace) || TextUtils.isEmpty(namespace)) {
            return dispatcher;
        }

        return handlers.get(namespace);
    }


    /**
     * callbackId and methodName are read with optString before the try, so both are still known
     * for the report and error reply if a required field read with getString is missing.
     */
    private BridgeMessage buildMessage(JSONObject msg) {

        if (destroyed) {
            return null;
        }

        String callbackId = msg.optString(AppUtils.decodeBase64Utf8(""));
        String methodName = msg.optString(AppUtils.decodeBase64Utf8(""));

        String fromClassName = getName();
        // Without a name the message is dropped: the listener gets code 3 and the caller receives
        // null.
        if (fromClassName == null) {
            if (listener != null) {
                listener.report(null, null, 3);
            }
            return null;
        }

        try {
            String origin = msg.getString(AppUtils.decodeBase64Utf8(""));
            String namespace = "";

            try {
                // The field may hold a nested object, a string or another value; each is turned
                // into a string, and an object becomes its JSON text.
                Object optionsImpl = msg.opt(AppUtils.decodeBase64Utf8(""));
                if (optionsImpl != null) {
                    if (optionsImpl instanceof JSONObject) {
                        namespace = String.valueOf((JSONObject) optionsImpl);
                    } else if (optionsImpl instanceof String) {
                        namespace = (String) optionsImpl;
                    } else {
                        namespace = String.valueOf(optionsImpl);
                    }
                }

            } catch (final Throwable e) {
                namespace = msg.optString(AppUtils.decodeBase64Utf8(""));
            }

            String token = msg.getString(AppUtils.decodeBase64Utf8(""));
            String payload = msg.optString(AppUtils.decodeBase64Utf8(""));
            String version = msg.optString(AppUtils.decodeBase64Utf8(""));

            return BridgeMessage.builder()
                    .setToken(token)
                    .setOrigin(origin)
                    .setMethodName(methodName)
                    .setNamespace(namespace)
                    .setCallbackId(callbackId)
                    .setPayload(payload)
                    .setVersion(version)
                    .build();

        } catch (JSONException e) {
            BridgeLogger.logWarning(AppUtils.decodeBase64Utf8(""), e);

            if (listener != null) {
                listener.report(fromClassName, methodName, 1);
            }
            return BridgeMessage.error(callbackId, -1);
        }

    }

    public abstract String getName();

    public abstract Context createContext(BridgeBuilder config);

    /**
     * configure runs last, so a subclass sees context, converter, listener, dispatcher and
     * namespace already set.
     */
    public final void init(BridgeBuilder config, SecurityPolicy policy) {
        this.context = createContext(config);
        this.converter = config.converter;
        this.listener = config.listener;
        this.dispatcher = new MethodDispatcher(config, this, policy);
        this.namespace = config.origin;
        configure(config);
    }

    public abstract void configure(BridgeBuilder config);

    /**
     * Queued runnables are removed before the flag is set; any that already started stop at their
     * own destroyed check.
     */
    public void destroy() {
        dispatcher.release();
        for (MethodDispatcher methodDispatcher : handlers.values()) {
            methodDispatcher.release();
        }
        handler.removeCallbacksAndMessages(null);
        this.destroyed = true;
    }

    public abstract void evaluate(String action);

    /**
     * Default hook that passes the reply straight to evaluate; subclasses may override it to use
     * the message as well.
     */
    public void notifyResult(String jsonResult, BridgeMessage invocation) {
        evaluate(jsonResult);
    }

    public final void respond(String message, BridgeMessage invocation) {

        if (destroyed) {
            return;
        }

        // A call without a callback id expects no reply, so the result is only logged.
        if (TextUtils.isEmpty(invocation.callbackId)) {
            BridgeLogger.logDebug(androidx.activity.result.a_2.b("", new StringBuilder(), message));
            return;
        }

        // The start and end check only throws in debug mode; otherwise the reply goes out anyway.
        if (!message.startsWith(AppUtils.decodeBase64Utf8("")) || !message.endsWith(AppUtils.decodeBase64Utf8(""))) {
            BridgeLogger.throwIfDebug(new IllegalArgumentException(androidx.activity.result.a_2.b("", new StringBuilder(), message)));
        }

        BridgeLogger.logDebug(AppUtils.decodeBase64Utf8("") + invocation.callbackId);

        JSONObject jsonObject;
        // Text that cannot be parsed is replaced by an empty object, so the page still gets a
        // reply for its callback id.
        try {
            jsonObject = new JSONObject(message);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }

        // Wraps the result together with the callback id before handing it to the page
        notifyResult(InvalidationTracker.getInstance().newBuilder(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")).setField(AppUtils.decodeBase64Utf8(""), invocation.callbackId).setField(AppUtils.decodeBase64Utf8(""), jsonObject).build(), invocation);

    }

    public final void dispatchMessage(BridgeMessage invocation) {
        if (destroyed) {
            return;
        }

        String fromClassName = getName();
        if (fromClassName == null) {
            return;
        }

        // The dispatcher is chosen by the message's payload field. An unknown name is reported
        // with code 2 and answered with error -4.
        MethodDispatcher dispatcher = findHandler(invocation.payload);
        if (dispatcher == null) {

            BridgeLogger.logInfo(AppUtils.decodeBase64Utf8("") + invocation);
            if (listener != null) {
                listener.report(getName(), invocation.methodName, 2);
            }

            respond(TaskExecutor.errorJson(new SensorInfo(-4, androidx.activity.result.a_2.c(new StringBuilder().append(AppUtils.decodeBase64Utf8("")), invocation.payload, ""))), invocation);
            return;
        }

        // permission is left unset here; MethodDispatcher.dispatch fills it in after its
        // permission check.
        TaskContext taskContext = new TaskContext();
        taskContext.name = fromClassName;
        taskContext.context = this.context;
        taskContext.dispatcher = dispatcher;

        try {
            MethodDispatcher.DispatchResult result = dispatcher.dispatch(invocation, taskContext);
            // null means no handler or factory is registered under the method name, so the page
            // gets error -2.
            if (result == null) {
                BridgeLogger.logInfo(AppUtils.decodeBase64Utf8("") + invocation);
                if (listener != null) {
                    listener.report(getName(), invocation.methodName, 2);
                }

                respond(TaskExecutor.errorJson(new SensorInfo(-2, AppUtils.decodeBase64Utf8("") + invocation.methodName + AppUtils.decodeBase64Utf8(""))), invocation);
                return;
            }

            // success is false for async tasks, callback handlers and calls blocked by the policy;
            // those reply later, or not at all.
            if (result.success) {
                respond(result.message, invocation);
            }

            if (listener != null) {
                listener.report(getName(), invocation.methodName);
            }
        } catch (Exception e) {
            BridgeLogger.logError(AppUtils.decodeBase64Utf8("") + invocation, e);
            respond(TaskExecutor.errorJson(e), invocation);
        }
    }

}
