// Stand-in for Pangle SDK internal interface RenderTask (adexpress render): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.render;

import p14m.R1840;
import p14m.R1842;

public interface RenderTask {
    void cancel();

    boolean start(RenderTask.RenderTaskState renderTaskState);

    void pause();

    void resume();

    public static class RenderTaskState {
        public boolean isDone() {
            return false;
        }

        public boolean isOwnedBy(RenderTimeout renderTimeout) {
            return false;
        }

        public R1840 finish(RenderTimeout renderTimeout) {
            return null;
        }

        public InteractionListener getListener() {
            return null;
        }

        public R1842 setDone(boolean flag) {
            return null;
        }
    }
}
