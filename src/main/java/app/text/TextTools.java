/*
 * Clipboard writes for the lists' menus. Checker.check copies text as a plain-text clip with an
 * empty label and reports whether it did.
 */
package app.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.mivinia.highspeed.park.DownloaderApp;

// Text helpers of the lists' menus.
public final class TextTools {

    // Puts a link on the clipboard; true when there was one to copy
    public static final class Checker {
        public static final Checker INSTANCE = new Checker();

        public final boolean check(String text) {
            // Null or empty text leaves the clipboard untouched and returns false.
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) DownloaderApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return false;
            }
            // Replaces whatever clip was there before.
            clipboard.setPrimaryClip(ClipData.newPlainText("", text));
            return true;
        }
    }
}
