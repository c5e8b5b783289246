// Stand-in for com.just.agentweb.AgentWebConfig (R8 name; a = getCookiesByUrl).
package kh;

import android.webkit.CookieManager;

public final class d_2 {
    public static String a(String url) {
        CookieManager manager = CookieManager.getInstance();
        return manager == null ? null : manager.getCookie(url);
    }
}
