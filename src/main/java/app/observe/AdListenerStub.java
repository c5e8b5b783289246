/*
 * Empty b_2 subclass; AdLoadTask passes a new one to each showAd call.
 */
package app.observe;

public final class AdListenerStub extends android.support.v4.media.b_2 {
}
