// Stand-in for com.just.agentweb.MiddlewareWebChromeBase (R8 name): a plain WebChromeClient.
package kh;

import android.webkit.WebChromeClient;

public class p0_2 extends WebChromeClient {
}
