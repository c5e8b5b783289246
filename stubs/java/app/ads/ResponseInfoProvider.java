// Stand-in for a Google Mobile Ads internal provider of the last response's info (shaded in play-services-ads).
package app.ads;

public interface ResponseInfoProvider {
    com.google.android.gms.ads.internal.client.zzdq getResponseInfo();
}
