// Stand-in for com.anythink.expressad.video.bt.a.d_2 (AnyThink/TopOn SDK internals, R8 name): finds an activity's view by its id name.
package com.anythink.expressad.video.bt.a;

import android.app.Activity;
import android.view.View;

public class d_2 {
    public static View c(String idName, Activity activity) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }
}
