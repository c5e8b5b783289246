/*
 * Checks a page address against a fixed list of host names and refuses it by throwing
 * IllegalStateException, so callers go on only when the call returns normally. One shared instance
 * is reached through Holder.
 */
package filter;

import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

// Sites whose media the browser must not pick up: check throws for a page on one of them.
public final class UrlFilter {

    public static final class Holder {
        public static final UrlFilter INSTANCE = new UrlFilter();
    }

    /**
     * Decoded once per instance, when the shared instance is created.
     */
    public final String[] blockedHosts = {
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8("")
    };

    public final void check(String url) {
        // No address means nothing to check, so it passes.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        // An address without a host, such as a relative path, passes.
        if (host == null) {
            return;
        }
        for (String blocked : blockedHosts) {
            // Matches the host itself or any subdomain: with a blocked "b.com", "m.b.com" is
            // refused but "ab.com" is not, since a dot must come before the name. The comparison
            // is case-sensitive.
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                throw new IllegalStateException(url);
            }
        }
    }
}
