package com.bytedance.sdk.component.cache.entry;

import static org.junit.Assert.assertEquals;

import com.mivinia.highspeed.park.AppTest;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/** The SDK's event cache entry: an event kept by key gives its JSON when the entry is read. */
public class EntryFactoryTest extends AppTest {

    @Test
    public void entryOfAnEventGivesTheEventJson() throws JSONException {
        JSONObject event = new JSONObject().put("id", "r1");
        EntryFactory entry = new EntryFactory("r1", new JsonCache() {
            @Override public JSONObject toJson(String key) { return "r1".equals(key) ? event : null; }
            @Override public long getCreateTime() { return 0; }
            @Override public long getSequence() { return 0; }
        });
        assertEquals(event, entry.getExtra());
    }
}
