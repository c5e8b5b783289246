/*
 * Runs after the WebView cookie store has been wiped. It adds the given url to the saved map with
 * an empty value, then writes each map entry back through CookieManager.setCookie, using the key
 * as url and the value as cookie string.
 */
package app.io;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Webview存储cookie回调
 */
public final class CookieSaveCallback implements ValueCallback<Boolean> {

    public final HashMap cookies;
    public final String url;

    public CookieSaveCallback(HashMap cookies, String url) {
        this.cookies = cookies;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(Boolean aBoolean) {
        HashMap map = this.cookies;
        String url = this.url;
        // Writing the url here means a saved cookie for that same url is replaced by the empty
        // string before the loop restores entries.
        map.put(url, "");
        for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) map.entrySet())) {
            CookieManager.getInstance().setCookie(entry.getKey(), entry.getValue());
        }
    }
}
