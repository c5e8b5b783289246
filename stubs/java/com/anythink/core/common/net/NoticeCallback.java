// Stand-in for com.anythink.core.common.net.NoticeCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.net;

import com.anythink.core.api.AdError;

public interface NoticeCallback {
    void onLoadCanceled(int i);
    void onLoadError(int i, String s, AdError adError);
    void onLoadFinish(int i, Object o);
    void onLoadStart(int i);
}
