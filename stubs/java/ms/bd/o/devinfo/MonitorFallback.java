// Stand-in for Pangle metasec security module (ms.bd.o) class MonitorFallback (devinfo): a monitor that starts and reports nothing.
package ms.bd.o.devinfo;

import org.json.JSONObject;

public class MonitorFallback extends AbstractMonitor {
    @Override
    public boolean initMonitor(String config) {
        return true;
    }

    @Override
    public void reportError(long time, long duration, String url, String ip, String traceId, int status, JSONObject extra) {
    }

    @Override
    public void reportEvent(String name, JSONObject category, JSONObject metric, JSONObject extra) {
    }

    @Override
    public void reportSla(long time, long duration, String url, String ip, String traceId, int status, JSONObject extra) {
    }
}
