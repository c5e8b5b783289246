// Stand-in for com.anythink.core.common.net.NoticeCallback (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.net;

import com.anythink.core.api.AdError;

public interface NoticeCallback {
    void onLoadCanceled(int i);
    void onLoadError(int i, String s, AdError adError);
    void onLoadFinish(int i, int i2);
    void onLoadFinish(int i, Object o);
    void onLoadStart(int i);
}
