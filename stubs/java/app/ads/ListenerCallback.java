// Stand-in for a Google Mobile Ads internal listener-notification callback (shaded in play-services-ads).
package app.ads;

public interface ListenerCallback {
    void invoke(Object listener);
}
