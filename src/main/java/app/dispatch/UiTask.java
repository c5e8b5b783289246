/*
 * Runnable that dispatches by kind: 0 delivers a FileInfo to a ResultCallback, 1 fires per-request
 * and then batch completion callbacks for a GraphRequestBatch, and any other kind passes an
 * EditText view to a ViewTracker. target and dispatcher hold the two objects each branch casts to,
 * in that order.
 */
package app.dispatch;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.inputs.ViewTracker;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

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
                GraphRequestBatch batch = (GraphRequestBatch) this.dispatcher;
                Intrinsics.checkNotNullParameter(pendingCallbacks, AppUtils.decodeBase64Utf8(""));
                Intrinsics.checkNotNullParameter(batch, AppUtils.decodeBase64Utf8(""));
                // Each pending pair holds a request callback and its response; all of them run
                // before any batch callback, so batch listeners see every request already
                // completed.
                for (Pair pair : (ArrayList<Pair>) pendingCallbacks) {
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, AppUtils.decodeBase64Utf8(""));
                    callback.onCompleted((GraphResponse) response);
                }
                // Batch callbacks run in the order stored in batch.callbacks, each receiving the
                // same batch.
                for (GraphRequestBatch.Callback batchCallback : (ArrayList<GraphRequestBatch.Callback>) batch.callbacks) {
                    batchCallback.onBatchCompleted(batch);
                }
                break;
            }
            default: {
                View view = (View) this.target;
                ViewTracker tracker = (ViewTracker) this.dispatcher;
                // Skipped entirely when the crash shield has flagged ViewTracker; throwables from
                // the checks or from track go to the shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ViewTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, AppUtils.decodeBase64Utf8(""));
                        Intrinsics.checkNotNullParameter(tracker, AppUtils.decodeBase64Utf8(""));
                        // Views other than EditText are ignored.
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                        break;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, ViewTracker.class);
                    }
                }
            }
        }
    }
}
