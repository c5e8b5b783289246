/*
 * Turns a stage, key and scene into an EventBuilder and hands it to AppContext. trackEvent accepts
 * only a fixed set of keys. For each key it picks one of three event names from the stage, then
 * attaches a category and an event type that depend on the key. sendEvent passes the builder's
 * name, level and maps on to AppContext.INSTANCE.forwardEvent. parseEventType converts scene text
 * to an EventType and yields null on failure, and each call builds a fresh builder, so no entries
 * carry over between calls.
 */
package app.event;

import app.analytics3.AppContext;
import app.util.AppUtils;

import java.util.LinkedHashMap;

import tracking.Action;

public final class EventTracker {

    /**
     * Single shared tracker, created once when the class is initialized; every matched case reads
     * it, though sending goes through the static sendEvent.
     */
    public static final EventTracker INSTANCE;

    static {
        AppUtils.decodeBase64Utf8("");
        INSTANCE = new EventTracker();
    }

    public EventTracker(){

    }

    /**
     * Nothing is sent when key is not one of the recognized strings. key must be non-null because
     * its hashCode is taken first; scene may be null or unmatched. type starts at EventType.v and
     * is replaced only in the cases that call EventType.valueOf, so it is the fallback for those
     * cases.
     */
    public static void trackEvent(int stage, String key, String scene)
    {
        EventType type = EventType.v;
        // Switching on the hash narrows the key to one candidate, and the equals check inside each
        // case rejects any other string that happens to share that hash.
        switch (key.hashCode()) {
            case -1655625770:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                // The stage picks the event name: 0 gives the first, 1 the second, and any other
                // value, such as 2 or -1, falls to the third. The accepted key itself is never
                // sent as the name.
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                // Each case builds its own builder, so entries from one call never reach another.
                EventTracker tracker5 = INSTANCE;
                EventBuilder builder5 = new EventBuilder(key);
                // parseEventType returns null when scene is null or names no constant, and
                // putEnumValue then adds nothing, so this event may go out with values still null.
                builder5.putEnumValue(parseEventType(scene));
                tracker5.getClass();
                sendEvent(builder5);
                return;
            case -1104330313:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker2 = INSTANCE;
                EventBuilder builder2 = new EventBuilder(key);
                // This key carries two entries in insertion order: the SECONDARY category first,
                // then the event type.
                builder2.putTypeValue(EventCategory.SECONDARY);
                // Unlike the parseEventType cases, a scene that is null or names no constant
                // leaves type at EventType.v, so this event always includes a type entry.
                try {
                    type = EventType.valueOf(scene);
                } catch (Exception ignored) {
                }
                builder2.putEnumValue(type);
                tracker2.getClass();
                sendEvent(builder2);
                return;
            case -963206213:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker6 = INSTANCE;
                EventBuilder builder6 = new EventBuilder(key);
                // Same null-tolerant path as the first case: there is no type entry when scene
                // does not parse.
                builder6.putEnumValue(parseEventType(scene));
                tracker6.getClass();
                sendEvent(builder6);
                return;
            case -739238260:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker9 = INSTANCE;
                EventBuilder builder9 = new EventBuilder(key);
                builder9.putEnumValue(parseEventType(scene));
                tracker9.getClass();
                sendEvent(builder9);
                return;
            case -575959397:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker3 = INSTANCE;
                EventBuilder builder3 = new EventBuilder(key);
                // PRIMARY category first, then the scene's type, with the EventType.v fallback
                // below.
                builder3.putTypeValue(EventCategory.PRIMARY);
                try {
                    type = EventType.valueOf(scene);
                } catch (Exception ignored) {
                }
                builder3.putEnumValue(type);
                tracker3.getClass();
                sendEvent(builder3);
                return;
            case -485860299:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker10 = INSTANCE;
                EventBuilder builder10 = new EventBuilder(key);
                builder10.putEnumValue(parseEventType(scene));
                tracker10.getClass();
                sendEvent(builder10);
                return;
            case -337789815:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker12 = INSTANCE;
                EventBuilder builder12 = new EventBuilder(key);
                builder12.putEnumValue(parseEventType(scene));
                tracker12.getClass();
                sendEvent(builder12);
                return;
            case -38068258:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker4 = INSTANCE;
                EventBuilder builder4 = new EventBuilder(key);
                // Same entries as the previous PRIMARY case; only the accepted key and its three
                // names differ.
                builder4.putTypeValue(EventCategory.PRIMARY);
                try {
                    type = EventType.valueOf(scene);
                } catch (Exception ignored) {
                }
                builder4.putEnumValue(type);
                tracker4.getClass();
                sendEvent(builder4);
                return;
            case 3127582:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker17 = INSTANCE;
                EventBuilder builder17 = new EventBuilder(key);
                builder17.putEnumValue(parseEventType(scene));
                tracker17.getClass();
                sendEvent(builder17);
                return;
            case 60117516:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker11 = INSTANCE;
                EventBuilder builder11 = new EventBuilder(key);
                builder11.putEnumValue(parseEventType(scene));
                tracker11.getClass();
                sendEvent(builder11);
                return;
            case 98712316:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key =  AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker7 = INSTANCE;
                EventBuilder builder7 = new EventBuilder(key);
                // The type is fixed to EventType.J here, and scene is not read for this key.
                builder7.putEnumValue(EventType.J);
                tracker7.getClass();
                sendEvent(builder7);
                return;
            case 284330983:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker8 = INSTANCE;
                EventBuilder builder8 = new EventBuilder(key);
                // No entries are added for this key, so sendEvent forwards only the name and the
                // default level, with both maps null.
                tracker8.getClass();
                sendEvent(builder8);
                return;
            case 431766052:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker13 = INSTANCE;
                EventBuilder builder13 = new EventBuilder(key);
                builder13.putEnumValue(parseEventType(scene));
                tracker13.getClass();
                sendEvent(builder13);
                return;
            case 818345589:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker14 = INSTANCE;
                EventBuilder builder14 = new EventBuilder(key);
                // Like the case above, this event carries a name only.
                tracker14.getClass();
                sendEvent(builder14);
                return;
            case 989903364:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker15 = INSTANCE;
                EventBuilder builder15 = new EventBuilder(key);
                tracker15.getClass();
                sendEvent(builder15);
                return;
            case 1673327924:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;

                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker1 = INSTANCE;
                EventBuilder builder1 = new EventBuilder(key);
                // SECONDARY category with the EventType.v fallback, matching the earlier SECONDARY
                // case.
                builder1.putTypeValue(EventCategory.SECONDARY);
                try {
                    type = EventType.valueOf(scene);
                } catch (Exception ignored) {
                }
                builder1.putEnumValue(type);
                tracker1.getClass();
                sendEvent(builder1);
                return;
            case 1928383408:
                if (!key.equals(AppUtils.decodeBase64Utf8("")))
                    return;
                if (0 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else if (1 == stage) {
                    key = AppUtils.decodeBase64Utf8("");
                } else {
                    key = AppUtils.decodeBase64Utf8("");
                }
                EventTracker tracker16 = INSTANCE;
                EventBuilder builder16 = new EventBuilder(key);
                tracker16.getClass();
                sendEvent(builder16);
                return;
            // A key whose hash matches none of the cases is dropped without any event.
            default:
                return;
        }
    }

    /**
     * Forwards the builder's name and level with its maps, and the fifth argument is always null.
     * Example: values set and extras null sends name, level, values, null, null.
     */
    public static void sendEvent(EventBuilder builder)
    {

        String s = builder.name;
        Action level = builder.level;
        LinkedHashMap values = null;
        // With no values, extras is never read and both map arguments are null, even if extras was
        // set.
        if(builder.values==null)
        {
            AppContext.INSTANCE.forwardEvent(s, level, values, null, null);
            return;
        }
        values = builder.values;
        if(builder.extras==null)
        {
            AppContext.INSTANCE.forwardEvent(s, level, values, null, null);
            return;
        }
        // The extras are passed as the fourth argument only when both maps exist.
        LinkedHashMap value = builder.extras;
        AppContext.INSTANCE.forwardEvent(s, level, values, value, null);
    }

    /**
     * Maps scene text to the EventType constant with exactly that name. Enum.valueOf throws for a
     * null or unknown name, and the catch turns either case into null, which callers treat as
     * having no type.
     */
    public static EventType parseEventType(String str)
    {
        try
        {
            return EventType.valueOf(str);
        }catch (Exception ex){}
        return null;
    }
}
