// Stand-in for the builder-built InstallReferrerClient (invented name); the same client as referrer.ReferrerClientImpl.
package referrer;

import android.content.Context;

public class ReferrerClient extends ReferrerClientImpl {
    public ReferrerClient(Context context) {
        super(context);
    }
}
