// Stand-in for com.anythink.basead.click.download.OfferDownloader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click.download;

import com.anythink.basead.model.TextPair;

public class OfferDownloader {
    public interface DownloadListener {
        void onFailure(TextPair textPair);
        void onSuccess();
    }
}
