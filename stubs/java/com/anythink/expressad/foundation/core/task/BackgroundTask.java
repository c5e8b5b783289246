// Stand-in for com.anythink.expressad.foundation.core.task.BackgroundTask (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.core.task;

public interface BackgroundTask {
    void onError();
    void onFinish();
    void onStart();
}
