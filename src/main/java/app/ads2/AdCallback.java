package app.ads2;

import app.ads.nativead.NativeAdViewBuilder;
import app.holder.KeyedValue;

public interface AdCallback
{
	void onAdLoaded();
	void onAdShowFailed(int errorCode, String errorMessage);
	void onAdClosed();
	void onAdVisibilityChanged(boolean isVisible, boolean isTimer);
	NativeAdViewBuilder createAdView(KeyedValue feedItem);
	// a click on the shown ad; only callers that count clicks act on it
	default void onAdClicked() {
	}
}
