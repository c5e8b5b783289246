// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (R8 names: a = context, b = file name).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context a;
    public final String b;

    public ConfigStorageClient(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
