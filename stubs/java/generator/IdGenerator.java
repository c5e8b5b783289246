// Stand-in for androidx.work.impl.utils.IdGenerator (invented package): hands out increasing ids per key
// (alarmIdKey = the AlarmManager request codes). Kept for the process, not in the WorkDatabase preference table.
package generator;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;
import java.util.Map;

public class IdGenerator {
    public static final String alarmIdKey = "next_alarm_manager_id";
    /**
     * Ids live only in process memory, while WorkManager keeps them in WorkDatabase preferences
     * across restarts.
     */
    private static final Map<String, Integer> nextIds = new HashMap<>();

    public final WorkDatabase workDatabase;

    public IdGenerator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    public int nextId(String key) {
        synchronized (nextIds) {
            Integer current = nextIds.get(key);
            int id = current == null ? 0 : current;
            nextIds.put(key, id == Integer.MAX_VALUE ? 0 : id + 1);
            return id;
        }
    }
}
