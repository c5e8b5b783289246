// Stand-in for com.android.installreferrer.api.InstallReferrerClientImpl (invented name): no install referrer is known here, so setup ends in FEATURE_NOT_SUPPORTED.
package referrer;

import android.content.Context;
import android.util.Log;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerClientImpl extends InstallReferrerClient {
    public final Context context;

    public ReferrerClientImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Binds no service and always reports FEATURE_NOT_SUPPORTED; the library binds the Play
     * referrer service.
     */
    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        Log.i("InstallReferrer", "no install referrer service on this device");
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    @Override
    public ReferrerDetails b() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }
}
