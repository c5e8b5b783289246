// Stand-in for Pangle SDK internal interface ICommonPermissionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;

public interface ICommonPermissionListener extends IInterface {
    void onGranted();

    void onDenied(String string);
}
