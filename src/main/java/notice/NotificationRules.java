/*
 * Keeps the latest rule list in one shared instance; loadItems replaces the whole list each time
 * it is called.
 */
package notice;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The notification rules read from remote config: one JSON object per rule, kept until the next change.
public final class NotificationRules {
    public static final NotificationRules INSTANCE = new NotificationRules();

    public String key = "";
    public String rawJson = "";
    public final List<JSONObject> items = new ArrayList<>();

    public final void loadItems(JSONArray array) {
        // The new list is built before the lock is taken, so readers holding the lock see either
        // the old or the new full list, never a half-filled one.
        List<JSONObject> rules = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject rule = array.optJSONObject(i);
            // Entries that are not objects are skipped: [{...}, 5, null] leaves one rule. An empty
            // array clears every rule.
            if (rule != null) {
                rules.add(rule);
            }
        }
        // Readers must lock on items too for this guarantee to hold.
        synchronized (items) {
            items.clear();
            items.addAll(rules);
        }
    }
}
