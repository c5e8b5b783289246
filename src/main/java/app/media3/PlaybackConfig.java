/*
 * Picks the daily limit, two action keys and event name for one DialogState by its ordinal.
 * Ordinal 1 maps to SECONDARY and ordinal 2 to TERTIARY, and every other ordinal falls through to
 * PRIMARY. Each branch assigns the final fields primaryKey, secondaryKey and alternateKey exactly
 * once, and the event type's enum name becomes name. The handler is bound to the main looper, so
 * work posted to it runs on the main thread.
 */
package app.media3;

import android.os.Handler;
import android.os.Looper;

import app.event.EventType;
import app.io.DailyLimit;
import app.util.AppUtils;

import app.state.DialogState;

public final class PlaybackConfig {

    public final String secondaryKey;
    public final String alternateKey;
    public final String name;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean enabled;
    public final DailyLimit primaryKey;
    /**
     * PlaybackCallback calls removeCallbacksAndMessages(null) on this handler, which drops all
     * pending callbacks and messages for it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PlaybackConfig(DialogState playbackType) {
        EventType eventType;
        switch (playbackType.ordinal()) {
            case 1:
                primaryKey = new DailyLimit(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
                );
                secondaryKey = AppUtils.decodeBase64Utf8("");
                alternateKey = AppUtils.decodeBase64Utf8("");
                eventType = EventType.SECONDARY;
                break;
            case 2:
                primaryKey = new DailyLimit(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
                );
                secondaryKey = AppUtils.decodeBase64Utf8("");
                alternateKey = AppUtils.decodeBase64Utf8("");
                eventType = EventType.TERTIARY;
                break;
            default:
                primaryKey = new DailyLimit(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
                );
                secondaryKey = AppUtils.decodeBase64Utf8("");
                alternateKey = AppUtils.decodeBase64Utf8("");
                eventType = EventType.PRIMARY;
                break;
        }
        name = eventType.name();
    }
}
