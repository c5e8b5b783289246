// Stand-in for Pangle SDK internal interface ICommonPermissionListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import p14m.R147;
import p14m.R148;

public interface ICommonPermissionListener extends IInterface {
    R147 onGranted();

    R148 onDenied(String string);
}
