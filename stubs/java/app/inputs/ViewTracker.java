// Stand-in for the Facebook SDK's input-view tracker (R8 name app.inputs.ViewTracker): remembers the edit fields it was given.
package app.inputs;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ViewTracker {
    public static final HashMap TRACKERS = new HashMap();

    public final ArrayList<WeakReference<View>> views = new ArrayList<>();

    public void track(View view) {
        views.add(new WeakReference<>(view));
    }
}
