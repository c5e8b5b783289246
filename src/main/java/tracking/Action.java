/*
 * Twenty-five event kinds, each holding a type text and a source text. Both are decoded once, when
 * the enum class is initialised, and never change afterwards.
 */
package tracking;

import app.util.AppUtils;

// Kind of an analytics event: its type and source go into every stored event record.
public enum Action {
    /**
     * Each pair is passed separately, so nothing here ties a constant's name or ordinal to the
     * texts it carries.
     */
    DEFAULT(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    E(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    CLICK(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    ITEM_CLICK(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    DOWNLOAD_CLICK(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    DIALOG(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    SCREEN_VIEW(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    VIEW(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    RESULT_VIEWED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    SHOW(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    PLAY(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    TIMER(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    ENABLED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    DISABLED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    COMPLETE(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    TASK_ADDED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    ATTRIBUTION(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    REQUESTED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    LOADED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    LOAD_FAILED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    LOAD_ERROR(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    SHOWN(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    CLICKED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    CLOSED(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
    PAID(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

    /**
     * Fixed per constant, so every event of one kind carries the same type text.
     */
    public final String type;
    public final String source;

    /**
     * Assigned once, with no checks on the texts.
     */
    Action(String type, String source) {
        this.type = type;
        this.source = source;
    }
}
