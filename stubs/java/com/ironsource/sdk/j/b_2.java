// Stand-in for com.ironsource.sdk.j.b_2 (ironSource SDK internal).
package com.ironsource.sdk.j;

import com.ironsource.sdk.c.a_2;

public class b_2 {

    public void onBannerLoadFail(String s) {
    }

    public void onBannerShowSuccess() {
    }

    public void onBannerInitSuccess() {
    }

    public void onBannerClick() {
    }

    public void onBannerLoadSuccess(Object o, a_2 a) {
    }
}
