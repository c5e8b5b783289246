// Stand-in for com.anythink.expressad.videocommon.ReportHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;

public class ReportHelper {
    public static void reportCode(int i, int i2, ReportHelper.WebViewHolder webViewHolder) {
    }

    public static void reportCodeAlt(int i, int i2, ReportHelper.WebViewHolder webViewHolder) {
    }

    public static void reportLoad(String s, ReportHelper.WebViewHolder webViewHolder, boolean b, boolean b2) {
    }

    public static void trackFailure(String s) {
    }

    public static void trackSuccess(String s) {
    }

    public static class WebViewHolder {
        public WindVaneWebView getView() {
            return null;
        }

        public void setLoaded(boolean b) {
        }

        public void setSessionId(String s) {
        }

        public void setView(WindVaneWebView windVaneWebView) {
        }
    }
}
