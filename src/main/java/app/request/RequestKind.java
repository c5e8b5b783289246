/*
 * Carries no data; ordinals follow the declared order, so PLAIN is 0 and LOCAL is 2.
 */
package app.request;

// How the media of a link is looked up: PLAIN fetches the page with the saved cookie and reads its media
// data (Instagram), WITH_COOKIES fetches the page with the login cookie and searches it for videos (Facebook),
// LOCAL collects the media a browser page loads.
public enum RequestKind {
    PLAIN,
    WITH_COOKIES,
    LOCAL
}
