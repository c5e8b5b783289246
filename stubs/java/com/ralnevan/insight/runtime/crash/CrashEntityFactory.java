// Stand-in for com.ralnevan.insight.runtime.crash.CrashEntityFactory (ironSource SDK internal).
package com.ralnevan.insight.runtime.crash;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.Entity;
import java.util.LinkedList;

public class CrashEntityFactory {
    public static CrashEntityFactory getInstance() {
        return null;
    }
    public CrashEntity create(CrashType crashType, CrashEntity crashEntity) {
        return null;
    }
    public void create(LinkedList<Entity> linkedList, Object o) {
    }
}
