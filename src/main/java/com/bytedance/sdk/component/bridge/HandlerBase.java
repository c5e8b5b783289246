/*
 * Shared base for bridge handlers. It stores the name set at registration and reports
 * Permission.DEFAULT unless a subclass overrides getMode.
 */
package com.bytedance.sdk.component.bridge;

abstract class HandlerBase<P, R> {

    private String name;

    public HandlerBase() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Permission getMode() {
        return Permission.DEFAULT;
    }
}
