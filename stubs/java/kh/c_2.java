// Stand-in for com.just.agentweb.AgentWeb (R8 name): a plain holder of the WebView it drives.
package kh;

import android.webkit.WebView;

public class c_2 {
    public WebView webView;
}
