/*
 * Defines the reporting interface of a single process-wide monitor and routes two handler command
 * codes to it. MonitorTimer records a scene and a start time. Its reportError and reportSla
 * compute the elapsed milliseconds and forward them, with the start time and scene, to whichever
 * monitor was installed through setInstance. If no monitor is installed, the report is dropped.
 * execute handles command 131073 to initialise the monitor from a configuration string, and 131074
 * to report an event built from three JSON strings.
 */
package ms.bd.o.devinfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public abstract class AbstractMonitor extends HandlerRegistry.Handler {
    /**
     * The installed monitor. It is read and written only under the class lock and stays null until
     * setInstance is called.
     */
    private static AbstractMonitor instance;

    public static class MonitorTimer {
        private long time;
        private long duration;
        private String scene;
        private String subScene;

        /**
         * Clearing subScene stops a reused timer from carrying an earlier sub-scene into the next
         * report.
         */
        public void start(String str) {
            this.scene = str;
            this.subScene = null;
            this.time = System.currentTimeMillis();
        }

        public void reportError(String str, int i) {
            AbstractMonitor instance = AbstractMonitor.getInstance();
            if (instance == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.time;
            // Duration runs from the last start call: started at 1000 and reported at 1250 gives
            // 250. If start was never called, time is 0, so the duration equals the current epoch
            // milliseconds.
            this.duration = currentTimeMillis - j;
            instance.reportError(this.duration, j, this.scene, this.subScene, str, i, null);
        }

        public void reportSla(String str, int i) {
            AbstractMonitor instance = AbstractMonitor.getInstance();
            if (instance == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.time;
            this.duration = currentTimeMillis - j;
            instance.reportSla(this.duration, j, this.scene, this.subScene, str, i, null);
        }
    }

    public abstract boolean initMonitor(String str);

    public abstract void reportError(long j, long j2, String str, String str2, String str3, int i, JSONObject jSONObject);

    public abstract void reportEvent(String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3);

    public abstract void reportSla(long j, long j2, String str, String str2, String str3, int i, JSONObject jSONObject);

    public static synchronized AbstractMonitor getInstance() {
        AbstractMonitor abstractMonitor;
        synchronized (AbstractMonitor.class) {
            abstractMonitor = instance;
        }
        return abstractMonitor;
    }

    public static synchronized void setInstance(AbstractMonitor abstractMonitor) {
        synchronized (AbstractMonitor.class) {
            instance = abstractMonitor;
        }
    }

    @Override
    public Object execute(int i, int i2, long j, String str, Object obj) throws JSONException {
        if (i == 131073) {
            // A null configuration or a failed initMonitor returns null; only a successful
            // initialisation returns the string from SecureDispatcher.
            if (str != null && initMonitor(str)) {
                return (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[]{15, 28});
            }
            return null;
        } else if (i == 131074) {
            // obj is cast to a String array whose first three elements are parsed as JSON objects.
            // A malformed element throws JSONException out to the caller.
            String[] strArr = (String[]) obj;
            if (str != null && strArr != null && strArr.length != 0) {
                reportEvent(str, new JSONObject(strArr[0]), new JSONObject(strArr[1]), new JSONObject(strArr[2]));
            }
            return null;
        } else {
            return null;
        }
    }
}
