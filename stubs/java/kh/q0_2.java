// Stand-in for com.just.agentweb.MiddlewareWebClientBase (R8 name): a plain WebViewClient.
package kh;

import android.webkit.WebViewClient;

public class q0_2 extends WebViewClient {
}
