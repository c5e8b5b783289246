/*
 * Manages WebView cookies. It reads a url's cookie, or clears all cookies while keeping a snapshot
 * of the listed domains' cookies that CookieSaveCallback writes back once removal finishes.
 */
package app.io;

import android.text.TextUtils;
import android.webkit.CookieManager;

import app.util.AppUtils;

import java.util.HashMap;

/**
 * cookies 管理类
 */
public final class CookieUtils {

    /**
     * 清理时保留cookie的url列表
     */
    public static final String[] domains = {AppUtils.decodeBase64Utf8("")};

    public static String getCookie(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        // CookieManager can give null or empty when no cookie exists, and both are turned into "",
        // so callers never receive null.
        if (TextUtils.isEmpty(cookie)) {
            return "";
        }
        return cookie;
    }

    /**
     * 清理cookies
     * @param url 链接
     */
    public static void clearCookies(String url) {
        // The snapshot is taken before removeAllCookies runs; without it the listed domains'
        // cookies would be lost along with the rest.
        HashMap cookies = new HashMap();
        for (String domain : domains) {
            cookies.put(domain, CookieManager.getInstance().getCookie(domain));
        }
        CookieManager.getInstance().removeAllCookies(new CookieSaveCallback(cookies, url));
    }

    public static final class Holder {
        public static final CookieUtils instance = new CookieUtils();
    }

}
