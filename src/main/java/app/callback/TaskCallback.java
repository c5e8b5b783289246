/*
 * Callback for task and ad loading: start, completion, errors with a code, value updates, the
 * loaded result and state changes.
 */
package app.callback;

import app.ads.nativead.AdLoadTask;

public interface TaskCallback
{
    void onStart();
    void onComplete();
    void onLoadStarted();
    void onError(int code, String msg);
    void onTaskUpdate(long valueMicros, String adapterClassName, String currencyCode, int precisionType, String cacheKey);
    void onResult(AdLoadTask result);
    void onChanged(Object container, boolean loaded);
}
