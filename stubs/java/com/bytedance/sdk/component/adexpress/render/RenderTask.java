// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.render;

public interface RenderTask {
    void cancel();

    boolean start(RenderTask.RenderTaskState renderTaskState);

    void pause();

    void resume();
}
