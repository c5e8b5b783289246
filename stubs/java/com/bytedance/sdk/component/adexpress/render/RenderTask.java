// Stand-in for Pangle SDK internal interface RenderTask (adexpress render): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.render;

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

        public void finish(RenderTimeout renderTimeout) {
        }

        public InteractionListener getListener() {
            return null;
        }

        public void setDone(boolean flag) {
        }
    }
}
