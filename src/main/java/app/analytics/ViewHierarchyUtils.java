/*
 * Walks Android view trees to gather clickable views, per-view property JSON and visible text.
 * Each method recurses through ViewUtil.getChildViews, and each one returns null or does nothing
 * once the crash shield has flagged the class or instance. buildTargetJson and addViewProperties
 * together describe a whole subtree and mark the one node that is the target view.
 */
package app.analytics;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.ViewUtil;
import kotlin.collections.ArraysKt;
import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ViewHierarchyUtils {
    public static final ViewHierarchyUtils INSTANCE = new ViewHierarchyUtils();
    /**
     * A view of any of these types is left out by collectClickableViews, together with its whole
     * subtree.
     */
    public static final List<Class<? extends View>> excludedTypes = ArraysKt.asList(new Class[]{Switch.class, Spinner.class, DatePicker.class, TimePicker.class, RadioGroup.class, RatingBar.class, EditText.class, AdapterView.class});

    public static final ArrayList collectClickableViews(View root) {
        if (CrashShieldHandler.isObjectCrashing(ViewHierarchyUtils.class)) {
            return null;
        }
        try {
            ArrayList result = new ArrayList();
            for (Class it : excludedTypes) {
                // An excluded root returns an empty list and its children are never visited.
                if (it.isInstance(root)) {
                    return result;
                }
            }
            // Pre-order, so a clickable parent comes before its clickable descendants. Example: a
            // clickable LinearLayout holding a clickable Button and an EditText gives LinearLayout
            // then Button, with the EditText's subtree skipped.
            if (root.isClickable()) {
                result.add(root);
            }
            Iterator it2 = ViewUtil.getChildViews(root).iterator();
            while (it2.hasNext()) {
                result.addAll(collectClickableViews((View) it2.next()));
            }
            return result;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ViewHierarchyUtils.class);
            return null;
        }
    }

    public static final JSONObject buildTargetJson(View current, View target) {
        if (CrashShieldHandler.isObjectCrashing(ViewHierarchyUtils.class)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // The comparison is by identity, so only the exact target instance gets the flag.
                if (current == target) {
                    jsonObject.put(AppUtils.decodeBase64Utf8(""), true);
                }
                addViewProperties(current, jsonObject);
                JSONArray jsonArray = new JSONArray();
                Iterator it = ViewUtil.getChildViews(current).iterator();
                while (it.hasNext()) {
                    // Each child is described by this same call, which gives a nested JSON copy of
                    // the subtree's structure.
                    jsonArray.put(buildTargetJson((View) it.next(), target));
                }
                // If a JSONException occurs, the keys already added are kept and that node is
                // returned instead of failing the whole tree.
                jsonObject.put(AppUtils.decodeBase64Utf8(""), jsonArray);
            } catch (JSONException e) {
            }
            return jsonObject;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ViewHierarchyUtils.class);
            return null;
        }
    }

    public static final String getElementText(View view) {
        if (CrashShieldHandler.isObjectCrashing(ViewHierarchyUtils.class)) {
            return null;
        }
        try {
            String text = ViewUtil.getText(view);
            // A view with no text of its own falls back to its descendants' texts. Example: a
            // layout whose children read OK and Cancel gives "OK Cancel".
            if (text.length() > 0) {
                return text;
            }
            text = TextUtils.join(" ", INSTANCE.collectChildTexts(view));
            return text;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ViewHierarchyUtils.class);
            return null;
        }
    }

    public static final void addViewProperties(View current, JSONObject target) {
        if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyUtils.class)) {
            try {
                try {
                    String text = ViewUtil.getText(current);
                    String hint = ViewUtil.getHint(current);
                    target.put(AppUtils.decodeBase64Utf8(""), current.getClass().getSimpleName());
                    target.put(AppUtils.decodeBase64Utf8(""), ViewUtil.getTypeMask(current));
                    // Text and hint are written only when non-empty, and the input type only for
                    // EditText.
                    if (text.length() > 0) {
                        target.put(AppUtils.decodeBase64Utf8(""), text);
                    }
                    if (hint.length() > 0) {
                        target.put(AppUtils.decodeBase64Utf8(""), hint);
                    }
                    if (current instanceof EditText) {
                        target.put(AppUtils.decodeBase64Utf8(""), ((EditText) current).getInputType());
                    }
                } catch (JSONException e) {
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ViewHierarchyUtils.class);
            }
        }
    }

    /**
     * Gathers the texts of all descendants but not of the root, depth-first: each child's text
     * comes before its own descendants' texts, and empty texts are skipped.
     */
    public final ArrayList collectChildTexts(View root) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            ArrayList result = new ArrayList();
            Iterator it = ViewUtil.getChildViews(root).iterator();
            while (it.hasNext()) {
                View child = (View) it.next();
                String text = ViewUtil.getText(child);
                if (text.length() > 0) {
                    result.add(text);
                }
                result.addAll(collectChildTexts(child));
            }
            return result;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
