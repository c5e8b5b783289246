// Stand-in for com.anythink.expressad.mbbanner.listener.ReleaseListener (AnyThink/TopOn SDK internals): the loader's result callback, told when a unit is done with.
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.mbbanner.core.listener.ResultCallback;

public abstract class ReleaseListener extends ResultCallback {
    public abstract void onRelease(String unitId);

    @Override
    public void onResult(String s) {
        onRelease(s);
    }
}
