/*
 * Exposes a set of named native operations to script running in a web page, and streams motion
 * sensor readings back to that page. The constructor fills the handler map once. Each call to
 * handle looks up a name, runs the matching JsHandler, and turns any failure into a null reply.
 * Handlers and the two sensor listeners reach the page's host through a weak reference, so once
 * the host has been collected they return null or an empty object instead of acting. Sensor
 * streaming starts and stops through handlers that pass the listeners to SensorHelper, and
 * unregisterSensors detaches both listeners at once.
 */
package com.bytedance.sdk.openadsdk.k;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Held weakly so the bridge never keeps the host alive. Every read goes through resolveHost,
     * which yields null once the host has been collected.
     */
    private WeakReference<WebBridgeHost> hostRef;
    /**
     * Strong reference taken from the host at construction and used only for sensor and vibration
     * calls, so those calls keep working after the host is gone.
     */
    private Context context;
    /**
     * Filled only in the constructor. A later put with a name already present replaces the earlier
     * handler, because HashMap keys are unique.
     */
    private Map<String, JsHandler> handlers = new HashMap<>();

    /**
     * A single operation the page can call. The returned object is the reply, and null means no
     * reply. Checked exceptions it throws are absorbed by handle.
     */
    public interface JsHandler {
        JSONObject invoke(JSONObject args) throws JSONException;
    }

    /**
     * Forwards accelerometer samples to the page, one event per sample, while the start handler
     * below has it registered.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Type 1 is Sensor.TYPE_ACCELEROMETER. Events from any other sensor type are ignored.
            if (event.sensor.getType() == 1) {
                WebBridgeHost host = resolveHost();
                // The listener stays registered until it is explicitly unregistered, so a sample
                // that arrives after the host is gone is simply dropped.
                if (host == null) {
                    return;
                }
                // Raw values along the device axes, in m/s², passed through unchanged.
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Any failure while building or sending the event is swallowed, so a bad sample
                // never throws back into the sensor callback.
                try {
                    JSONObject json = new JSONObject();
                    json.put(AppUtils.decodeBase64Utf8(""), x);
                    json.put(AppUtils.decodeBase64Utf8(""), y);
                    json.put(AppUtils.decodeBase64Utf8(""), z);
                    host.sendEvent(AppUtils.decodeBase64Utf8(""), json);
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * Same flow as the accelerometer listener, applied to gyroscope samples.
     */
    private SensorEventListener gyroscopeListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Type 4 is Sensor.TYPE_GYROSCOPE.
            if (event.sensor.getType() == 4) {
                WebBridgeHost host = resolveHost();
                if (host == null) {
                    return;
                }
                // Gyroscope rates arrive in radians per second and are sent as degrees per second.
                // For example, 1.0 rad/s becomes about 57.3.
                float x = (float) Math.toDegrees(event.values[0]);
                float y = (float) Math.toDegrees(event.values[1]);
                float z = (float) Math.toDegrees(event.values[2]);
                try {
                    JSONObject json = new JSONObject();
                    json.put(AppUtils.decodeBase64Utf8(""), x);
                    json.put(AppUtils.decodeBase64Utf8(""), y);
                    json.put(AppUtils.decodeBase64Utf8(""), z);
                    host.sendEvent(AppUtils.decodeBase64Utf8(""), json);
                } catch (Throwable ignored) {
                }
            }
        }
    };

    /**
     * host must be non-null, since getContext is called on it immediately. Handlers are registered
     * before the constructor returns, so handle works as soon as the object exists.
     */
    public JsBridge(WebBridgeHost host) {
        context = host.getContext();
        hostRef = new WeakReference<>(host);
        registerHandlers();
    }

    /**
     * Returns null once the host has been garbage collected. Every caller checks for that case
     * before touching the host.
     */
    private WebBridgeHost resolveHost() {
        return (hostRef == null) ? null : hostRef.get();
    }

    /**
     * Null when either the host is gone or it supplies no ad handler. Callers treat both cases the
     * same way and skip the action.
     */
    private AdActionHandler resolveAdHandler() {
        WebBridgeHost host = resolveHost();
        return (host == null) ? null : host.getAdActionHandler();
    }

    /**
     * Returns the map's live key set, not a copy, so it reflects the registered names as they
     * stand when read.
     */
    public Set<String> getHandlerNames() {
        return handlers.keySet();
    }

    /**
     * An unknown name and a handler failure both yield null, so the page cannot tell them apart
     * from a handler that has no reply. Any Throwable, including a JSONException, is logged and
     * swallowed here.
     */
    public JSONObject handle(String handlerName, JSONObject args) {
        try {
            JsHandler handler = handlers.get(handlerName);
            if (handler == null) {
                return null;
            }
            return handler.invoke(args);
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
            return null;
        }
    }

    public void unregisterSensors() {
        SensorHelper.unregister(context, accelerometerListener);
        SensorHelper.unregister(context, gyroscopeListener);
    }

    // Handlers keyed by the method names the page script may call.
    private void registerHandlers() {
        // Returns the host's state object as is, or null if the host is gone.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                return (host != null) ? host.getStateInfo() : null;
            }
        });

        // Builds a capability reply with two fixed entries, the list of registered handler names,
        // and, when a host is present, app and device details.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                result.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                result.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                JSONArray names = new JSONArray();
                // The names are read at call time, so the list includes this handler itself and
                // every other handler the constructor added.
                for (String key : getHandlerNames()) {
                    names.put(key);
                }
                result.put(AppUtils.decodeBase64Utf8(""), names);
                WebBridgeHost host = resolveHost();
                if (host != null) {
                    result.put(AppUtils.decodeBase64Utf8(""), host.getAppName());
                    result.put(AppUtils.decodeBase64Utf8(""), host.getAppVersion());
                    result.put(AppUtils.decodeBase64Utf8(""), host.getSdkVersion());
                    result.put(AppUtils.decodeBase64Utf8(""), host.getOsVersion());
                    result.put(AppUtils.decodeBase64Utf8(""), host.getDeviceModel());
                    // Extra host parameters are copied last as top-level entries. JSONObject.put
                    // replaces existing values, so a parameter whose key matches an earlier entry
                    // overwrites it.
                    Map<String, String> ids = host.getExtraParams();
                    java.util.Iterator<String> it = ids.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        result.put(key, ids.get(key));
                    }
                }
                return result;
            }
        });

        // Fixed reply of three constant entries that depends on neither args nor the host.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                result.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                result.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                result.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return result;
            }
        });

        // Passes the page's arguments unchanged to the host's ad handler. The page gets no reply
        // either way.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                AdActionHandler adHandler = resolveAdHandler();
                if (adHandler == null) return null;
                adHandler.onAdAction(args);
                return null;
            }
        });

        // Same as the previous handler, but routes to onAdEvent.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                AdActionHandler adHandler = resolveAdHandler();
                if (adHandler == null) return null;
                adHandler.onAdEvent(args);
                return null;
            }
        });

        // Unlike the handlers above, a missing host yields an empty object rather than null, so
        // the page still gets a reply it can read.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                WebBridgeHost host = resolveHost();
                if (host == null) {
                    return new JSONObject();
                }
                JSONObject result = new JSONObject();
                result.put(AppUtils.decodeBase64Utf8(""), host.getCurrentState());
                return result;
            }
        });

        // Same pattern, reporting the host's current progress under one key.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                WebBridgeHost host = resolveHost();
                if (host == null) {
                    return new JSONObject();
                }
                JSONObject result = new JSONObject();
                result.put(AppUtils.decodeBase64Utf8(""), host.getCurrentProgress());
                return result;
            }
        });

        // Same pattern. The view info object comes from the host unchanged.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) {
                    return new JSONObject();
                }
                return host.getViewInfo();
            }
        });

        // Starts streaming accelerometer samples to the page at a requested rate.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                try {
                    // Missing args, or a missing or non-numeric rate field, falls back to 2, which
                    // is SensorManager.SENSOR_DELAY_UI. SensorHelper then maps any value outside 0
                    // to 3 back to 2, so a request of 7 runs at 2.
                    int delay = (args == null) ? 2 : args.optInt(AppUtils.decodeBase64Utf8(""), 2);
                    // SensorHelper logs and swallows its own failures and returns silently on a
                    // null context. The 0 written next therefore means the call returned, not that
                    // a sensor was attached.
                    SensorHelper.registerAccelerometer(context, accelerometerListener, delay);
                    result.put(AppUtils.decodeBase64Utf8(""), 0);
                } catch (Throwable e) {
                    SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                    // On failure the reply carries -2 and the exception text instead of 0.
                    result.put(AppUtils.decodeBase64Utf8(""), -2);
                    result.put(AppUtils.decodeBase64Utf8(""), e.toString());
                }
                return result;
            }
        });

        // Stops only the accelerometer stream and leaves the gyroscope listener attached.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.unregister(context, accelerometerListener);
                    result.put(AppUtils.decodeBase64Utf8(""), 0);
                } catch (Throwable e) {
                    SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                    result.put(AppUtils.decodeBase64Utf8(""), -2);
                    result.put(AppUtils.decodeBase64Utf8(""), e.toString());
                }
                return result;
            }
        });

        // Gyroscope counterpart of the accelerometer start handler, with the same rate fallback
        // and reply codes.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                try {
                    int delay = (args == null) ? 2 : args.optInt(AppUtils.decodeBase64Utf8(""), 2);
                    SensorHelper.registerGyroscope(context, gyroscopeListener, delay);
                    result.put(AppUtils.decodeBase64Utf8(""), 0);
                } catch (Throwable e) {
                    SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                    result.put(AppUtils.decodeBase64Utf8(""), -2);
                    result.put(AppUtils.decodeBase64Utf8(""), e.toString());
                }
                return result;
            }
        });

        // Stops only the gyroscope stream.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.unregister(context, gyroscopeListener);
                    result.put(AppUtils.decodeBase64Utf8(""), 0);
                } catch (Throwable e) {
                    SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                    result.put(AppUtils.decodeBase64Utf8(""), -2);
                    result.put(AppUtils.decodeBase64Utf8(""), e.toString());
                }
                return result;
            }
        });

        // Vibrates once. vibrate2 catches nothing itself, so any failure it hits reaches the -2
        // branch here.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) throws JSONException {
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.vibrate2(context);
                    result.put(AppUtils.decodeBase64Utf8(""), 0);
                } catch (Throwable e) {
                    SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                    result.put(AppUtils.decodeBase64Utf8(""), -2);
                    result.put(AppUtils.decodeBase64Utf8(""), e.toString());
                }
                return result;
            }
        });

        // Page info from the host, or null if the host is gone.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                return (host != null) ? host.getPageInfo() : null;
            }
        });

        // Tells the host the page is ready and sends no reply.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host != null) host.onReady();
                return null;
            }
        });

        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                return null;
            }
        });

        // Reads an event name and a parameter object from args and reports them through the host.
        // The name is null when its field is absent. The parameters are null when absent or not an
        // object. Nothing is reported when args is null.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                if (args == null) return null;
                String name = args.optString(AppUtils.decodeBase64Utf8(""), null);
                JSONObject params = args.optJSONObject(AppUtils.decodeBase64Utf8(""));
                host.reportEvent(name, params);
                return null;
            }
        });

        // This handler and the two after it pass args, possibly null, straight to the host and
        // send no reply. They do nothing once the host is gone.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                host.onInteraction(args);
                return null;
            }
        });

        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                host.onStateChange(args);
                return null;
            }
        });

        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                host.onNotify(args);
                return null;
            }
        });

        // Extra info from the host, or null if the host is gone.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                return (host == null) ? null : host.getExtraInfo();
            }
        });

        // Closing ignores args entirely.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                host.onClose();
                return null;
            }
        });

        // Passes args, possibly null, to the host's custom action callback and sends no reply.
        handlers.put(AppUtils.decodeBase64Utf8(""), new JsHandler() {
            @Override
            public JSONObject invoke(JSONObject args) {
                WebBridgeHost host = resolveHost();
                if (host == null) return null;
                host.onCustomAction(args);
                return null;
            }
        });
    }
}
