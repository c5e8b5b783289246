/*
 * Scan task for a folder URI, which may be null, that also keeps the fragment that started it.
 */
package whatsapp;

import android.net.Uri;

import app.media4.MediaScanTask;

public final class UriLoadTask extends MediaScanTask {
    public final WhatsAppFilesFragment fragment;

    public UriLoadTask(WhatsAppFilesFragment fragment, Uri uri) {
        super(uri);
        this.fragment = fragment;
    }
}
