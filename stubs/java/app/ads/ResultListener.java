// Stand-in for a Google Mobile Ads internal load-result listener (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

import com.google.android.gms.ads.internal.client.zze;

public interface ResultListener {
    void deliverResult(zze error);
}
