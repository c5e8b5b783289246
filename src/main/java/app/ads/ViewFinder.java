/*
 * Resolves the id from its name at run time, then searches root's subtree. The result is null when
 * no view there carries that id.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.utils.ResourceUtils;

// R8-outlined view lookup: the view under root whose id resource has the given name.
public final class ViewFinder {
    public static View findView(String idName, Context context, View root) {
        return root.findViewById(ResourceUtils.getId(context, idName));
    }
}
