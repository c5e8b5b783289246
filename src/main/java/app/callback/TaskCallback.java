package app.callback;

import app.ads.nativead.AdLoadTask;

public interface TaskCallback
{
    void onStart();
    void onComplete();
    void onLoadStarted();
    void onError(int code, String msg);
    void onTaskUpdate(long task_id, String name, String url, int total, String filepath);
    void onResult(AdLoadTask result);
    void onChanged(Object param, boolean flag);
}
