/*
 * Forty constants, each holding a string decoded once when the enum class first loads; defaultType
 * names one of them. Reordering constants changes ordinal() and the order of values(), so anything
 * stored by position would shift.
 */
package app.event;

import app.util.AppUtils;

// Where an event comes from (screen, placement, launch source); its value goes into the event's parameters.
public enum EventType {
    /**
     * Constants are built in declaration order during class initialization. If any
     * decodeBase64Utf8 call throws, the class fails to load and every later use of EventType
     * throws NoClassDefFoundError.
     */
    A(AppUtils.decodeBase64Utf8("")),
    AD_SHOW(AppUtils.decodeBase64Utf8("")),
    C(AppUtils.decodeBase64Utf8("")),
    COMPLETED(AppUtils.decodeBase64Utf8("")),
    D(AppUtils.decodeBase64Utf8("")),
    DONE(AppUtils.decodeBase64Utf8("")),
    DOWNLOAD_DIALOG(AppUtils.decodeBase64Utf8("")),
    DOWNLOAD_OPENED(AppUtils.decodeBase64Utf8("")),
    E(AppUtils.decodeBase64Utf8("")),
    F(AppUtils.decodeBase64Utf8("")),
    FACEBOOK(AppUtils.decodeBase64Utf8("")),
    G(AppUtils.decodeBase64Utf8("")),
    H(AppUtils.decodeBase64Utf8("")),
    I(AppUtils.decodeBase64Utf8("")),
    IDLE(AppUtils.decodeBase64Utf8("")),
    INSTAGRAM(AppUtils.decodeBase64Utf8("")),
    J(AppUtils.decodeBase64Utf8("")),
    K(AppUtils.decodeBase64Utf8("")),
    L(AppUtils.decodeBase64Utf8("")),
    M(AppUtils.decodeBase64Utf8("")),
    MAIN_SCREEN(AppUtils.decodeBase64Utf8("")),
    MENU(AppUtils.decodeBase64Utf8("")),
    NONE(AppUtils.decodeBase64Utf8("")),
    NOTIFICATION(AppUtils.decodeBase64Utf8("")),
    PLAY(AppUtils.decodeBase64Utf8("")),
    PRIMARY(AppUtils.decodeBase64Utf8("")),
    RUNNING(AppUtils.decodeBase64Utf8("")),
    SECONDARY(AppUtils.decodeBase64Utf8("")),
    SOURCE(AppUtils.decodeBase64Utf8("")),
    TERTIARY(AppUtils.decodeBase64Utf8("")),
    TYPE_TASK_PLAY(AppUtils.decodeBase64Utf8("")),
    UNKNOWN(AppUtils.decodeBase64Utf8("")),
    WHATSAPP(AppUtils.decodeBase64Utf8("")),
    t(AppUtils.decodeBase64Utf8("")),
    u(AppUtils.decodeBase64Utf8("")),
    v(AppUtils.decodeBase64Utf8("")),
    w(AppUtils.decodeBase64Utf8("")),
    x(AppUtils.decodeBase64Utf8("")),
    y(AppUtils.decodeBase64Utf8("")),
    z(AppUtils.decodeBase64Utf8(""));

    /**
     * defaultType is the constant v itself, not a copy, so comparing it with v using == is true.
     */
    public static final EventType defaultType = v;

    /**
     * value is final and set once per constant, so all code sharing a constant sees the same
     * string.
     */
    public final String value;

    EventType(String value) {
        this.value = value;
    }
}
