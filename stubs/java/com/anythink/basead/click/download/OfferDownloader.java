// Stand-in for com.anythink.basead.click.download.OfferDownloader (AnyThink/TopOn SDK, internal).
package com.anythink.basead.click.download;

import com.anythink.basead.model.TextPair;

public class OfferDownloader {
    public interface DownloadListener {
        void onFailure(TextPair textPair);
        void onSuccess();
    }
}
