/*
 * Collects one analytics event before it is forwarded: a fixed name, a level that starts at
 * Action.DEFAULT, and insertion-ordered key-value maps. The put methods add entries, and
 * EventTracker.sendEvent reads the fields.
 */
package app.event;

import app.util.AppUtils;

import java.util.LinkedHashMap;

import tracking.Action;

public final class EventBuilder {
    public final String name;
    public Action level = Action.DEFAULT;
    public LinkedHashMap<String, Object> values;
    public LinkedHashMap<String, Object> extras;

    public EventBuilder(String s){
        this.name = s;

    }

    public final void putTypeValue(EventCategory eventCategory)
    {
        if(eventCategory==null) return;

        // The map is created by whichever put runs first, so an event that gets no puts keeps
        // values null.
        if(this.values==null)
            this.values = new LinkedHashMap();
        this.values.put(AppUtils.decodeBase64Utf8(""), eventCategory.value);

    }

    public final void putEnumValue(EventType eventType)
    {
        if(eventType==null) return;

        if(this.values==null)
            this.values = new LinkedHashMap();
        this.values.put(AppUtils.decodeBase64Utf8(""), eventType.value);
    }

    public final void putValue(String key, String strVal)
    {
        if (this.values == null)
            this.values = new LinkedHashMap();

        this.values.put(key, strVal);

    }
}
