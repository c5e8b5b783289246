/*
 * Turns ResultListener callbacks into calls of the hooks: onProgress passes both flags to a
 * unchanged, onStarted calls b and onCancelled calls c. onError does nothing, so a subclass that
 * needs per-network failures must override it. The page hooks i to r are empty defaults.
 */
package android.support.v4.media;

import app.callback2.ResultListener;

// R8 horizontally-merged base of the app's open callback classes (ad load result, page events); the
// subclasses override the hooks they need, the rest do nothing, as in an open listener class.
public class a_2 implements ResultListener {
    // ad load progress / result
    public void a(boolean loading, boolean success) {
    }

    // load started
    public void b() {
    }

    // load ended without an ad (cancelled or failed)
    public void c() {
    }

    @Override
    public void onProgress(boolean loading, boolean success) {
        a(loading, success);
    }

    @Override
    public void onStarted() {
        b();
    }

    @Override
    public void onCancelled() {
        c();
    }

    // one network of the waterfall failed; the load goes on, and onCancelled tells when none is left
    @Override
    public void onError(Throwable error) {
    }

    // page events of the in-app browser
    public void i(boolean value) {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void n(String url) {
    }

    public void o(String url, boolean canGoBack, boolean canGoForward) {
    }

    public void p(String title) {
    }

    public void q(String url, String newUrl) {
    }

    public void r(String url) {
    }
}
