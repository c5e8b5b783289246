// Stand-in for com.anythink.expressad.foundation.network.DownloadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

public interface DownloadCallback<T> {
}
