// Stand-in for com.anythink.basead.click.download.OfferDownloader (AnyThink/TopOn SDK, internal).
package com.anythink.basead.click.download;

public class OfferDownloader {
    public interface DownloadListener {
    }
}
