// Stand-in for com.just.agentweb.IAgentWebSettings (R8 name).
package kh;

import android.webkit.WebView;

public interface f0_2 {
    f0_2 d(WebView webView);
}
