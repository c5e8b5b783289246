// Stand-in for com.ralnevan.insight.runtime.assembly.CrashEntityFactory (ironSource SDK internal).
package com.ralnevan.insight.runtime.assembly;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Entity;

public class CrashEntityFactory {
    public static CrashEntityFactory getInstance() {
        return null;
    }
    public Object createEntity(CrashType crashType, Object o, EntityStages.Stage stage, boolean b) {
        return null;
    }
    public CrashEntity assemble(CrashType crashType, CrashEntity crashEntity) {
        return null;
    }
    public Object create(CrashType crashType, Object o, CrashAssembler.Callback callback, boolean b) {
        return null;
    }
    public CrashEntity process(CrashType crashType, CrashEntity crashEntity) {
        return null;
    }
    public void process(CrashType crashType, Entity entity) {
    }
}
