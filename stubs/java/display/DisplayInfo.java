// Stand-in for the OMID SDK's view-geometry holder (inside Pangle; invented name): the window manager and screen
// density that OMID's start-up (app.ads3.AdsBootstrap.initialize) records.
package display;

import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayInfo {
    public static WindowManager windowManager;
    public static float density = 1.0f;

    // A view frame as JSON, in density-independent pixels (the OMID JSON helper's part of this class).
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x / density);
            json.put("y", y / density);
            json.put("width", width / density);
            json.put("height", height / density);
        } catch (JSONException e) {
            logging.ExceptionLogger.log("Error with creating viewStateObject", e);
        }
        return json;
    }

    public static void addChild(JSONObject parent, JSONObject child) {
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException e) {
            logging.ExceptionLogger.log("Error with adding child view", e);
        }
    }

    // A frame left empty takes the box that holds all its children.
    public static void complete(JSONObject json) {
        JSONArray children = json.optJSONArray("childViews");
        if (children == null || json.optDouble("width", 0) > 0 || json.optDouble("height", 0) > 0) {
            return;
        }
        double right = 0;
        double bottom = 0;
        for (int i = 0; i < children.length(); i++) {
            JSONObject child = children.optJSONObject(i);
            if (child != null) {
                right = Math.max(right, child.optDouble("x", 0) + child.optDouble("width", 0));
                bottom = Math.max(bottom, child.optDouble("y", 0) + child.optDouble("height", 0));
            }
        }
        try {
            json.put("width", right);
            json.put("height", bottom);
        } catch (JSONException e) {
            logging.ExceptionLogger.log("Error with fixing the frame", e);
        }
    }
}
