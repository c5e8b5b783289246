/*
 * An immutable message passed from the page to a handler. It is made either by MessageBuilder,
 * which always sets code 1, or by error, which sets only a callback id and a code. isInvalid
 * treats every error message as invalid, because its code is not 1. That lets the bridge send back
 * an error for a callback id without dispatching.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import app.util.AppUtils;

public class BridgeMessage {

    public final String callbackId;
    /**
     * 1 marks a parsed message; any other value is an error code, for example -1 when a required
     * field was missing.
     */
    public final int code;
    public final String methodName;
    public final String namespace;
    public final String origin;
    public final String payload;
    public final String token;
    public final String version;

    public static MessageBuilder builder() {
        return new MessageBuilder();
    }

    public static BridgeMessage error(String callbackId, int code) {
        return new BridgeMessage(callbackId, code);
    }

    /**
     * Example: error("cb", -1) fails on the code check. A built message with an empty method name
     * fails too, even though its code is 1.
     */
    public static boolean isInvalid(BridgeMessage msg) {
        return msg == null || msg.code != 1 || TextUtils.isEmpty(msg.methodName) || TextUtils.isEmpty(msg.namespace);
    }

    /**
     * Uses methodName, namespace, callbackId, origin and token, in that order; payload, version
     * and code are left out.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(b, methodName, "");
        androidx.activity.result.a_2.c(b, namespace, "");
        androidx.activity.result.a_2.c(b, callbackId, "");
        androidx.activity.result.a_2.c(b, origin, "");
        return androidx.activity.result.a_2.c(b, token, "");
    }

    /**
     * Reads the builder's private fields through the static accessors below and fixes code at 1.
     */
    private BridgeMessage(MessageBuilder builder) {
        token = MessageBuilder.getToken(builder);
        origin = MessageBuilder.getOrigin(builder);
        methodName = MessageBuilder.getMethodName(builder);
        namespace = MessageBuilder.getNamespace(builder);
        callbackId = MessageBuilder.getCallbackId(builder);
        payload = MessageBuilder.getPayload(builder);
        code = 1;
        version = MessageBuilder.getVersion(builder);
    }

    /**
     * Only the callback id and the code are kept; every other field is null, which isInvalid
     * rejects.
     */
    private BridgeMessage(String callbackId, int code) {
        token = null;
        origin = null;
        methodName = null;
        namespace = null;
        this.callbackId = callbackId;
        payload = null;
        this.code = code;
        this.version = null;
    }

    /**
     * Mutable and single-use. Each setter stores a value and returns the builder, and build copies
     * the current values into a new message.
     */
    public static final class MessageBuilder {

        public static String getVersion(MessageBuilder builder) {
            return builder.version;
        }

        public static String getToken(MessageBuilder builder) {
            return builder.token;
        }

        public static String getOrigin(MessageBuilder builder) {
            return builder.origin;
        }

        public static String getMethodName(MessageBuilder builder) {
            return builder.methodName;
        }

        public static String getNamespace(MessageBuilder builder) {
            return builder.namespace;
        }

        public static String getCallbackId(MessageBuilder builder) {
            return builder.callbackId;
        }

        public static String getPayload(MessageBuilder builder) {
            return builder.payload;
        }

        private String methodName;
        private String token;
        private String origin;
        private String namespace;
        private String callbackId;
        private String payload;
        private String version;

        /**
         * Private, so builders come only from BridgeMessage.builder.
         */
        private MessageBuilder() {
        }

        public MessageBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public MessageBuilder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public MessageBuilder setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public MessageBuilder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public MessageBuilder setCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public MessageBuilder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public MessageBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public BridgeMessage build() {
            return new BridgeMessage(this);
        }
    }
}
