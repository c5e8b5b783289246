// Stand-in for com.ralnevan.insight.runtime.crash.CrashEntityFactory (crash SDK internal): adds the common fields
// to a Dart or queued report.
package com.ralnevan.insight.runtime.crash;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Entity;

import org.json.JSONArray;

import java.util.LinkedList;

public class CrashEntityFactory {
    private static final CrashEntityFactory INSTANCE = new CrashEntityFactory();

    public static CrashEntityFactory getInstance() {
        return INSTANCE;
    }

    public CrashEntity create(CrashType type, CrashEntity entity) {
        return com.ralnevan.insight.runtime.assembly.CrashEntityFactory.getInstance().assemble(type, entity);
    }

    // one report that holds a batch of queued entities
    public CrashEntity create(LinkedList<Entity> entities, Object target) {
        JSONArray data = new JSONArray();
        for (Entity entity : entities) {
            data.put(entity.getJson());
        }
        CrashEntity batch = new CrashEntity();
        batch.put("data", data);
        batch.put("timestamp", System.currentTimeMillis());
        return batch;
    }
}
