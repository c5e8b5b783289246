// Stand-in for com.android.installreferrer.api.ReferrerDetails (a = the details bundle, b = the install-referrer key).
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    public static final String b = "install_referrer";

    public final Bundle a;

    public ReferrerDetails(Bundle bundle) {
        this.a = bundle;
    }
}
