/*
 * Names the kinds of one-shot screen events; the extra public constants are aliases of existing
 * values, so each alias shares that value's ordinal and switch case.
 */
package app.events2;

/** Kind of a one-shot screen event (Envelope); observers switch on its ordinal. */
public enum UiEventType {
    /**
     * Ordinals follow this declaration order (START_ACTIVITY 0, LOADING 14, ACTION_MATCHED 17), so
     * inserting or moving a constant changes what every observer's switch receives.
     */
    START_ACTIVITY,
    COUNT,
    LAUNCH_FAILED,
    TAB_TITLES,
    OPEN_DIALOG,
    EVENT_5,
    DOWNLOAD_DONE,
    EVENT_7,
    EVENT_8,
    EVENT_9,
    EVENT_10,
    ADD_ITEM,
    EVENT_12,
    EVENT_13,
    LOADING,
    PERMISSION_RESULT,
    TEXT,
    ACTION_MATCHED;

    /** 0: payload is a Class, Intent, IntentPair or Pair to launch. */
    public static final UiEventType START_INTENT = START_ACTIVITY, PLAY = START_ACTIVITY, SHOW_COMPLETED = START_ACTIVITY;
    /** 1: Integer badge count. */
    public static final UiEventType METRIC_VALUE = COUNT;
    /** 4: ListEntry (row menu) or DownloadInfo (confirm dialog). */
    public static final UiEventType ITEM_ACTION = OPEN_DIALOG;
    /** 11: TaggedValue or ActionRequest to handle. */
    public static final UiEventType REQUEST_PERMISSION = ADD_ITEM, SHOW_ACTIONS = ADD_ITEM, ACTION_REQUEST = ADD_ITEM;
    /** 14: Boolean paused/loading flag. */
    public static final UiEventType y = LOADING;
}
