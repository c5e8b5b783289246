// Stand-in for com.ralnevan.insight.runtime.assembly.EntityStages (crash SDK internal): the stage callback a crash
// report is assembled through: fill(stage) adds the stage's data, dump(stage) saves it, onError gets failures.
package com.ralnevan.insight.runtime.assembly;

import com.ralnevan.insight.entity.CrashEntity;

public class EntityStages {
    // stages 0 .. COUNT - 1 are run in order
    public static final int COUNT = 6;

    public abstract static class Stage {
        public abstract CrashEntity fill(int stage, CrashEntity entity);

        public abstract CrashEntity dump(int stage, CrashEntity entity, boolean incremental);

        public abstract void onError(Throwable throwable);
    }
}
