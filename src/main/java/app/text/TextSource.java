/*
 * get reads the first item of the primary clip through the application instance's clipboard
 * service and returns it trimmed. It returns an empty string when there is no clip, no item or no
 * text.
 */
package app.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mivinia.highspeed.park.DownloaderApp;

// Reads the text the user last copied: the link the paste button puts into the box.
public final class TextSource {

    public static final class Holder {
        /**
         * Created when Holder is first touched, so one instance serves every caller.
         */
        public static final TextSource INSTANCE = new TextSource();
    }

    public final String get() {
        Context context = DownloaderApp.instance;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns URI and intent items into text, so a link copied as a URI still
        // comes back as a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString().trim();
    }
}
