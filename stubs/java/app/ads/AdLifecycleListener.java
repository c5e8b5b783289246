// Stand-in for a Google Mobile Ads internal ad-event listener (shaded in play-services-ads).
package app.ads;

public interface AdLifecycleListener {
    void onAdEvent();
}
