/*
 * Lazily created singleton that holds a settings store, a network helper, a session timer, a
 * tracker registry and a volume level. The first call to getInstance builds it with new helper
 * instances; later calls return the same object. timer and registry start null and are assigned
 * outside this class.
 */
package app.tracking;

import app.ads.NetworkHelper;

import settings.SettingsStore;

import app.timing.SessionListener;
import session.SessionTimer;

public final class SessionManager implements SessionListener, ForegroundTracker.ForegroundListener {
    public float volume;
    public static SessionManager instance;

    public final NetworkHelper network;
    public final SettingsStore settings;

    public SessionTimer timer;
    public TrackerRegistry registry;

    public static SessionManager getInstance() {
        if (instance == null) {
            NetworkHelper networkHelper = new NetworkHelper();
            SettingsStore settingsStore = new SettingsStore();
            instance = new SessionManager(settingsStore, networkHelper);
        }
        return instance;
    }

    public SessionManager(SettingsStore settings, NetworkHelper network) {
        // Volume starts at zero until something sets it.
        this.volume = 0.0F;
        this.settings = settings;
        this.network = network;
    }

}
