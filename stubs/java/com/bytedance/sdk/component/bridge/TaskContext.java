// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import android.content.Context;

public class TaskContext {
    public Context context;

    public MethodDispatcher dispatcher;

    public String name;

    public Permission permission;
}
