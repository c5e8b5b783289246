// Stand-in for the OMID SDK's weak view reference (inside the ad SDKs; invented name): get = the view while it lives.
package reference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
