package app.dispatch;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import app.guard.CrashGuard;

import app.inputs.ViewTracker;

import app.sdk.ApiRequest;
import app.sdk.ApiRequestBatch;
import app.sdk.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import metrics.FileInfo;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object dispatcher;

    public UiTask(Object target, int kind, Object dispatcher) {
        this.kind = kind;
        this.target = target;
        this.dispatcher = dispatcher;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                ((ResultCallback) this.target).onResult((FileInfo) this.dispatcher);
                break;
            }
            case 1: {
                ArrayList pendingCallbacks = (ArrayList) this.target;
                ApiRequestBatch batch = (ApiRequestBatch) this.dispatcher;
                Intrinsics.checkNotNullParameter(pendingCallbacks, AppUtils.decodeBase64Utf8(""));
                Intrinsics.checkNotNullParameter(batch, AppUtils.decodeBase64Utf8(""));
                for (Pair pair : (ArrayList<Pair>) pendingCallbacks) {
                    ApiRequest.Callback callback = (ApiRequest.Callback) pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, AppUtils.decodeBase64Utf8(""));
                    callback.onCompleted((ApiResponse) response);
                }
                for (ApiRequestBatch.Callback batchCallback : (ArrayList<ApiRequestBatch.Callback>) batch.callbacks) {
                    batchCallback.onBatchCompleted(batch);
                }
                break;
            }
            default: {
                View view = (View) this.target;
                ViewTracker tracker = (ViewTracker) this.dispatcher;
                if (!CrashGuard.isDisabled(ViewTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, AppUtils.decodeBase64Utf8(""));
                        Intrinsics.checkNotNullParameter(tracker, AppUtils.decodeBase64Utf8(""));
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(ViewTracker.class, th);
                    }
                }
            }
        }
    }
}
