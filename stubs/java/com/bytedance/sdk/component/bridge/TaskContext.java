// Stand-in for Pangle SDK internal class TaskContext (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import android.content.Context;

public class TaskContext {
    public Context context;

    public MethodDispatcher dispatcher;

    public String name;

    public Permission permission;
}
