/*
 * Helpers that write view geometry, display size, device and session data into JSONObjects, plus a
 * field-by-field comparison of two such objects. Pixel values become dp through the static
 * density, which starts from system resources and is replaced when init runs with a Context. init
 * also stores the WindowManager that the display-size lookup needs, so putDisplaySize writes 0 by
 * 0 until then. Most writers catch JSONException and log it, which can leave an object partly
 * filled. jsonObjectsEqual checks fixed numeric, string, boolean and array fields and recurses
 * into child arrays.
 */
package com.iab.omid.library.ironsrc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import app.util.AppUtils;

import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;
import com.iab.omid.library.ironsrc.internal.SessionInfo;
import com.iab.omid.library.ironsrc.walking.WalkingTracker.WalkingSnapshot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static class DisplaySize {

        public final float height;
        public final float width;

        public DisplaySize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }


    /**
     * The four keys whose double values numbersEqual compares.
     */
    private static String[] numericKeys = {AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8("")};


    /**
     * Pixels per dp. At density 2.0, pxToDp(300) is 150.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private static WindowManager windowManager;

    /**
     * The division is done in float, so fractions are kept: 3 px at density 2.0 gives 1.5 dp.
     */
    public static float pxToDp(int px) {
        return (float) px / density;
    }

    /**
     * getRealSize gives the full display size, including the areas used by system bars. The result
     * is 0 by 0 when init has not stored a WindowManager.
     */
    private static DisplaySize getDisplaySize(JSONObject jSONObject) {
        float height = 0f;
        float width = 0f;

        if (windowManager != null) {
            Point point = new Point(0, 0);
            windowManager.getDefaultDisplay().getRealSize(point);
            width = pxToDp(point.x);
            height = pxToDp(point.y);
        }

        return new DisplaySize(width, height);
    }

    /**
     * Each of the four pixel values is converted to dp under a decoded key. If one put fails, the
     * remaining keys are skipped and the partly filled object is returned.
     */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject result = new JSONObject();
        try {
            result.put(AppUtils.decodeBase64Utf8(""), pxToDp(x));
            result.put(AppUtils.decodeBase64Utf8(""), pxToDp(y));
            result.put(AppUtils.decodeBase64Utf8(""), pxToDp(width));
            result.put(AppUtils.decodeBase64Utf8(""), pxToDp(height));
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
        return result;
    }

    /**
     * A null context leaves the earlier density and WindowManager in place.
     */
    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = ((WindowManager) context.getSystemService(AppUtils.decodeBase64Utf8("")));
        }
    }

    /**
     * Stores true only for NOT_DETECTED and false for every other status. A null status throws
     * NullPointerException from the switch, which is not caught here.
     */
    public static void putOutputDeviceStatus(JSONObject jSONObject, OutputDeviceStatus status) {
        boolean currentDuplicateStatus = isNotDetected(status);
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), currentDuplicateStatus);
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * Writes the id array and then the three session fields, in that order. The first put that
     * fails is logged and ends the method, so the later fields are missing. The snapshot must not
     * be null.
     */
    public static void putWalkingSnapshot(JSONObject jSONObject, WalkingSnapshot walkingSnapshot) {
        SessionInfo sessionInfo = walkingSnapshot.getSessionInfo();

        JSONArray previousFrameDominantViews = new JSONArray();
        for (String id : walkingSnapshot.getIds()) {
            previousFrameDominantViews.put(id);
        }

        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), previousFrameDominantViews);
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
            return;
        }

        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), sessionInfo.getSessionData());
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
            return;
        }

        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), sessionInfo.getDeviceData());
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
            return;
        }

        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), sessionInfo.getAppData());
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    public static void putBoolean(JSONObject jSONObject, Boolean bool) {
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), bool);
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    public static void putString(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), str);
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * NullPointerException is caught along with JSONException, and both are logged with the key
     * instead of being thrown.
     */
    public static void putValue(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (NullPointerException e) {
            Logger2.logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(str).append(AppUtils.decodeBase64Utf8("")).toString(), e);
        } catch (JSONException e) {
            Logger2.logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(str).append(AppUtils.decodeBase64Utf8("")).toString(), e);
        }
    }

    /**
     * Reads the child array under a decoded key and creates and stores an empty one if none is
     * there, then appends. optJSONArray also gives null when the key holds something that is not
     * an array, and that value is then replaced by the new array.
     */
    public static void appendToArray(JSONObject jSONObject, JSONObject jSONObject1) {
        try {
            JSONArray jSONArray = jSONObject.optJSONArray(AppUtils.decodeBase64Utf8(""));
            if (jSONArray == null) {
                jSONArray = new JSONArray();
                jSONObject.put(AppUtils.decodeBase64Utf8(""), jSONArray);
            }
            jSONArray.put(jSONObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotDetected(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Two nulls count as the same length; exactly one null counts as different.
     */
    private static boolean sameLength(JSONArray a, JSONArray b) {
        if ((a == null) && (b == null)) {
            return true;
        } else {
            return (a != null) && (b != null) && a.length() == b.length();
        }
    }

    /**
     * Writes the width and then the height in dp. Both are 0 until init has supplied a
     * WindowManager.
     */
    public static void putDisplaySize(JSONObject jSONObject) {
        DisplaySize displaySize = getDisplaySize(jSONObject);
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), displaySize.width);
            jSONObject.put(AppUtils.decodeBase64Utf8(""), displaySize.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putText(JSONObject jSONObject, String str) {
        try {
            jSONObject.put(AppUtils.decodeBase64Utf8(""), str);
        } catch (JSONException e) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * Compares the child arrays element by element with jsonObjectsEqual and stops at the first
     * mismatch. Both arrays missing counts as equal. optJSONObject gives null for entries that are
     * not objects, so two such entries at the same index compare equal.
     */
    private static boolean jsonArraysEqual(JSONObject a, JSONObject b) {
        JSONArray arrayA = a.optJSONArray(AppUtils.decodeBase64Utf8(""));
        JSONArray arrayB = b.optJSONArray(AppUtils.decodeBase64Utf8(""));

        boolean resultEquals = false;

        if ((arrayA == null) && (arrayB == null)) {
            resultEquals = true;
        } else if (sameLength(arrayA, arrayB)) {
            resultEquals = true;
            for (int i = 0; i < arrayA.length(); i++) {
                JSONObject jsonObjectA = arrayA.optJSONObject(i);
                JSONObject jsonObjectB = arrayB.optJSONObject(i);
                if (!jsonObjectsEqual(jsonObjectA, jsonObjectB)) {
                    resultEquals = false;
                    break;
                }
            }
        }

        return resultEquals;
    }

    /**
     * Order matters here: ["a","b"] and ["b","a"] are unequal. Both arrays missing counts as
     * equal.
     */
    private static boolean stringArraysEqual(JSONObject a, JSONObject b) {
        JSONArray arrayA = a.optJSONArray(AppUtils.decodeBase64Utf8(""));
        JSONArray arrayB = b.optJSONArray(AppUtils.decodeBase64Utf8(""));

        boolean stringArraysEqual = false;

        if ((arrayA == null) && (arrayB == null)) {
            stringArraysEqual = true;
        } else if (sameLength(arrayA, arrayB)) {
            stringArraysEqual = true;
            for (int i = 0; i < arrayA.length(); i++) {
                String a_string = arrayA.optString(i, "");
                String b_string = arrayB.optString(i, "");
                if (!a_string.equals(b_string)) {
                    stringArraysEqual = false;
                    break;
                }
            }
        }

        return stringArraysEqual;
    }

    /**
     * optBoolean gives false for a missing key, so a missing value and an explicit false compare
     * equal. flagEqual below works the same way on its own key.
     */
    private static boolean booleanFieldEqual(JSONObject a, JSONObject b) {
        Boolean booleanA = Boolean.valueOf(a.optBoolean(AppUtils.decodeBase64Utf8("")));
        Boolean booleanB = Boolean.valueOf(b.optBoolean(AppUtils.decodeBase64Utf8("")));
        return booleanA.equals(booleanB);
    }

    private static boolean flagEqual(JSONObject a, JSONObject b) {
        Boolean booleanA = Boolean.valueOf(a.optBoolean(AppUtils.decodeBase64Utf8("")));
        Boolean booleanB = Boolean.valueOf(b.optBoolean(AppUtils.decodeBase64Utf8("")));
        return booleanA.equals(booleanB);
    }

    /**
     * Every key is checked, with no early exit. optDouble gives NaN for a missing key, and NaN !=
     * NaN is true, so a key missing from both objects makes them unequal.
     */
    private static boolean numbersEqual(JSONObject a, JSONObject b) {
        boolean numbersEqual = true;
        for (String key : numericKeys) {
            if (a.optDouble((key)) != b.optDouble(key)) {
                numbersEqual = false;
            }
        }

        return numbersEqual;
    }

    /**
     * A missing value reads as "", so a missing string and an empty one compare equal.
     */
    private static boolean stringsEqual(JSONObject a, JSONObject b) {
        String string_a = a.optString(AppUtils.decodeBase64Utf8(""), "");
        String string_b = b.optString(AppUtils.decodeBase64Utf8(""), "");
        return string_a.equals(string_b);
    }

    /**
     * Two nulls are equal and exactly one null is unequal. Otherwise every check must pass, in the
     * order shown, stopping at the first failure, with the recursive array check last. Keys
     * outside the compared fields are ignored.
     */
    public static boolean jsonObjectsEqual(JSONObject a, JSONObject b) {
        boolean jsonObjectsEqual;

        if ((a == null) && (b == null)) {
            jsonObjectsEqual = true;
        }
        else if ((a == null) || (b == null)) {
            jsonObjectsEqual = false;
        } else {
            jsonObjectsEqual = numbersEqual(a, b)
                    && stringsEqual(a, b)
                    && flagEqual(a, b)
                    && booleanFieldEqual(a, b)
                    && stringArraysEqual(a, b)
                    && jsonArraysEqual(a, b);
        }

        return jsonObjectsEqual;

    }

}
