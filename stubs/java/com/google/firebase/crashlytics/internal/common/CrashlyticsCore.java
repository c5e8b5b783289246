// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (R8 names: b = data collection arbiter).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.FirebaseApp;

public class CrashlyticsCore {
    public final DataCollectionArbiter b;

    public CrashlyticsCore(FirebaseApp app) {
        this.b = new DataCollectionArbiter(app);
    }
}
