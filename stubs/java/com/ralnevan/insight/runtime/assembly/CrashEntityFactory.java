// Stand-in for com.ralnevan.insight.runtime.assembly.CrashEntityFactory (crash SDK internal): builds a crash report
// by running its stage callback stage by stage; the report stays on the device (the stages write it to files).
package com.ralnevan.insight.runtime.assembly;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Entity;

public class CrashEntityFactory {
    private static final CrashEntityFactory INSTANCE = new CrashEntityFactory();

    public static CrashEntityFactory getInstance() {
        return INSTANCE;
    }

    public CrashEntity createEntity(CrashType type, CrashEntity base, EntityStages.Stage stage, boolean incremental) {
        CrashEntity entity = base != null ? base : new CrashEntity();
        for (int i = 0; i < EntityStages.COUNT; i++) {
            try {
                entity = stage.fill(i, entity);
                entity = stage.dump(i, entity, incremental);
            } catch (Throwable t) {
                stage.onError(t);
            }
        }
        return entity;
    }

    public CrashEntity create(CrashType type, CrashEntity base, CrashAssembler.Callback callback, boolean valueOnly) {
        CrashEntity entity = base != null ? base : new CrashEntity();
        for (int i = 0; i < EntityStages.COUNT; i++) {
            try {
                entity = callback.onStage(i, entity);
                entity = callback.afterStage(i, entity, valueOnly);
            } catch (Throwable t) {
                callback.onError(t);
            }
        }
        return entity;
    }

    // the common fields of every report
    public CrashEntity assemble(CrashType type, CrashEntity entity) {
        entity.put("crash_type", type);
        entity.put("timestamp", System.currentTimeMillis());
        return entity;
    }

    public CrashEntity process(CrashType type, CrashEntity entity) {
        return assemble(type, entity);
    }

    public void process(CrashType type, Entity entity) {
        entity.put("crash_type", type.getName());
    }
}
