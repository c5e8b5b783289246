// Stand-in for a Google Mobile Ads internal result reporter (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public interface ResultReporter {
    void report(Object result);
}
