/*
 * Base for handlers that reply through a CallbackResponse instead of returning a value.
 */
package com.bytedance.sdk.component.bridge;

abstract class CallbackHandler extends HandlerBase {

    /**
     * super.getMode() is not virtual, so this always starts as Permission.DEFAULT, even when a
     * subclass overrides getMode.
     */
    public Permission mode = super.getMode();

    public CallbackHandler() {
    }

    public abstract void handle(BridgeMessage invocation, CallbackResponse response);
}
