// Stand-in for Pangle SDK internal class SyncHandler (bridge): a sync handler written as handle(params, invocation).
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;

public abstract class SyncHandler<P, R> extends SystemStatus<P, R> {
    public abstract R handle(P param, Invocation invocation) throws JSONException;

    @Override
    public R execute(P param, TaskContext context) throws JSONException {
        return handle(param, new Invocation());
    }
}
