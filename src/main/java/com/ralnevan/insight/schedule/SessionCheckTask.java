/*
 * A periodic task that copies the session id from AppContext2's session info into its session
 * state once a usable id exists. When no usable id exists yet, it schedules itself to run again.
 */
package com.ralnevan.insight.schedule;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.util.LogUtils;

import app.util.AppUtils;

public class SessionCheckTask extends PeriodicTask {
    public SessionCheckTask(Handler handler, long startDelay, long interval) {
        super(handler, startDelay, interval);
    }

    @Override
    public void run() {
        // A skipped session ends the task without rescheduling it.
        if (AppContext2.getSessionState().isSkipped()) {
            return;
        }

        String sessionId = AppContext2.getSessionInfo().getSessionId();
        if (!TextUtils.isEmpty(sessionId) && !AppUtils.decodeBase64Utf8("").equals(sessionId)){
            AppContext2.getSessionState().setSessionId(sessionId);
            LogUtils.logDebug(AppUtils.decodeBase64Utf8("") + sessionId);
        } else {
            scheduleNext(isRetryEnabled());
            LogUtils.logDebug(AppUtils.decodeBase64Utf8(""));
        }
    }
}
