// Stand-in for com.anythink.expressad.foundation.core.task.BackgroundTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.core.task;

public interface BackgroundTask {
    void onError();
    void onFinish();
    void onStart();
}
