// Stand-in for Pangle SDK internal interface IDislikeClosedListener (core): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import p14m.R141;

public interface IDislikeClosedListener extends IInterface {
    R141 onItemClickClosed();
}
