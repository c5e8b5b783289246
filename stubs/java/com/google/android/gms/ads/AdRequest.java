// Stand-in for com.google.android.gms.ads.AdRequest (an ad service, not rebuilt: requests are never sent).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
