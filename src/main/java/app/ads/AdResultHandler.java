/*
 * Reports a loaded ad's outcome. deliverResult ignores the error it receives and passes the
 * reporter a result built from the ad and its config identifier.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

public final class AdResultHandler implements ResultListener {
    public final AdConfigData adData;
    public final LoadedAd adRequest;
    public final ResultBuilder builder;
    public final ResultReporter listener;

  /**
   * Creates AdResultHandler from an ad.
   */
  public AdResultHandler(LoadedAd adRequest, ResultReporter callback, ResultBuilder builder) {
    this.adRequest = adRequest;
    this.listener = callback;
    this.builder = builder;
    // The cast throws ClassCastException unless the response config is an AdConfigData.
    this.adData = (AdConfigData) adRequest.response.config;
  }
@Override
public final void deliverResult(zze error){
	listener.report(builder.build(adRequest, null, adData.identifier));
}
}
