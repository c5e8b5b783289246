// Stand-in for the OMID SDK's device volume observer (inside the ad SDKs; invented name, also called SettingsObserver): watches system settings on the handler; made in AdsBootstrap.
package session;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * No onChange override, so settings changes trigger nothing, unlike OMID's volume observer.
 */
public class SessionTimer extends ContentObserver {
    public final Context context;
    public final Object clock;
    public final Object listener;

    public SessionTimer(Handler handler, Context context, Object clock, Object listener) {
        super(handler);
        this.context = context;
        this.clock = clock;
        this.listener = listener;
    }
}
