// Stand-in for com.anythink.expressad.video.dynview.listener.SystemStatus (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.listener;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class SystemStatus {
    public void onBindFailed(Object o) {
    }

    public void onBound(View view, ArrayList arrayList) {
    }

    public void onBound(View view, List list) {
    }
}
