/*
 * Classifies a link by its host. The constructor trims the text, turning null into an empty
 * string. getType parses it with Uri and tests the host against two host lists. check, getPriority
 * and resolve all derive their answer from getType, so each call parses the URL again.
 */
package app.share;

import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;

// What a link is: 0 a Facebook link, 1 an Instagram link, -1 anything else; the screen that handles it and the
// download category of what it holds.
public final class ShareTarget {
    public static final int TYPE_FACEBOOK = 0;
    public static final int TYPE_INSTAGRAM = 1;
    public static final int TYPE_OTHER = -1;
    public static final int PRIORITY_OTHER = 4;

    public static final String[] FACEBOOK_HOSTS = {AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")};
    public static final String[] INSTAGRAM_HOSTS = {AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")};

    public final String url;

    public ShareTarget(String url) {
        // Trimming keeps leading or trailing spaces from a pasted link from spoiling the parse.
        this.url = url == null ? "" : url.trim();
    }

    public final int getType() {
        // An empty link gives a null host. So does a link without a scheme, such as a bare host
        // and path, because Uri finds no authority in it. Both end as TYPE_OTHER.
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (host == null) {
            return TYPE_OTHER;
        }
        // The first host list is tested first, so a host found in both lists counts as
        // TYPE_FACEBOOK.
        if (matches(host, FACEBOOK_HOSTS)) {
            return TYPE_FACEBOOK;
        }
        if (matches(host, INSTAGRAM_HOSTS)) {
            return TYPE_INSTAGRAM;
        }
        return TYPE_OTHER;
    }

    public static boolean matches(String host, String[] hosts) {
        for (String known : hosts) {
            // Matches the exact host or any subdomain of it. For a known host h, "m.h" matches but
            // "xh" does not, because the dot is required.
            if (host.equals(known) || host.endsWith("." + known)) {
                return true;
            }
        }
        return false;
    }

    // 0 when the link is one the Facebook screen can download
    public final int check() {
        return getType() == TYPE_FACEBOOK ? 0 : -1;
    }

    // Download category: the platform's, else the browser's
    public final int getPriority() {
        int type = getType();
        // The type number doubles as the category: TYPE_FACEBOOK gives 0, TYPE_INSTAGRAM gives 1,
        // and any other link gives PRIORITY_OTHER, which is 4.
        return type == TYPE_OTHER ? PRIORITY_OTHER : type;
    }

    public final Class<?> resolve() {
        int type = getType();
        if (type == TYPE_FACEBOOK) {
            return FacebookActivity.class;
        }
        if (type == TYPE_INSTAGRAM) {
            return InstagramActivity.class;
        }
        // Returns null for any other link, so callers must check before starting an activity.
        return null;
    }

    public final int computeHash() {
        // Hashes the trimmed URL, so links that differ only in surrounding spaces hash alike.
        return url.hashCode();
    }
}
