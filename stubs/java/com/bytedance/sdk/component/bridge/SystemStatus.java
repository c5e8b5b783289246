// Stand-in for Pangle SDK internal class SystemStatus (bridge): a handler the page calls and that answers at once.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;

public abstract class SystemStatus<P, R> extends HandlerBase<P, R> {
    public abstract R execute(P param, TaskContext context) throws JSONException;
}
