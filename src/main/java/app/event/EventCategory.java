/*
 * Each value is decoded once, when the enum class initializes, and need not match the constant's
 * name(); ordinals follow declaration order.
 */
package app.event;

import app.util.AppUtils;

// Category of an event; its value goes into the event's parameters.
public enum EventCategory {
    PRIMARY(AppUtils.decodeBase64Utf8("")),
    SECONDARY(AppUtils.decodeBase64Utf8("")),
    CLICK(AppUtils.decodeBase64Utf8("")),
    FIRST_OPEN(AppUtils.decodeBase64Utf8("")),
    RETURNING(AppUtils.decodeBase64Utf8(""));

    public final String value;

    EventCategory(String value) {
        this.value = value;
    }
}
