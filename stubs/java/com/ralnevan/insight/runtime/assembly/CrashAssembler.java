// Stand-in for com.ralnevan.insight.runtime.assembly.CrashAssembler (crash SDK internal): the stage callback of the
// Java crash reporter: onStage adds a stage's data, afterStage saves it, onError gets failures.
package com.ralnevan.insight.runtime.assembly;

import com.ralnevan.insight.entity.CrashEntity;

public class CrashAssembler {
    public abstract static class Callback {
        public abstract CrashEntity onStage(int stage, CrashEntity entity);

        public abstract CrashEntity afterStage(int stage, CrashEntity entity, boolean valueOnly);

        public abstract void onError(Throwable throwable);
    }
}
