// Stand-in for Pangle SDK internal interface IDislikeClosedListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;

public interface IDislikeClosedListener extends IInterface {
    void onItemClickClosed();
}
