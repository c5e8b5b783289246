/*
 * Turns a resource id, or a view's id, into its resource entry name, and falls back to a decoded
 * string when the id is missing or the lookup throws.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;


import app.util.AppUtils;

@SuppressLint("LogConditional")
public final class ResourceNames {

    public static String getResourceName(Context context, int resId) {
        try {
            // View.NO_ID is -1, the id of a view that has none, so this case skips a lookup that
            // would otherwise throw Resources.NotFoundException.
            if (resId != View.NO_ID) {
                return context.getResources().getResourceEntryName(resId);
            }
            return AppUtils.decodeBase64Utf8("");
        } catch (Exception unused) {
            return androidx.activity.result.a_2.b("", new StringBuilder(), resId);
        }
    }

    public static String getViewResourceName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception unused) {
            return AppUtils.decodeBase64Utf8("");
        }
    }
}
