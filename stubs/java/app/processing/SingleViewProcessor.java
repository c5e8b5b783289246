// Stand-in for the OMID SDK's view processor (inside the ad SDKs; invented name): a view's frame on screen, and its
// child views in drawing order.
package app.processing;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import display.DisplayInfo;

public class SingleViewProcessor implements ViewProcessor {
    @Override
    public JSONObject describe(View view) {
        if (view == null) {
            return DisplayInfo.create(0, 0, 0, 0);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return DisplayInfo.create(location[0], location[1], view.getWidth(), view.getHeight());
    }

    @Override
    public void visitChildren(View view, JSONObject json, ViewVisitor visitor, boolean isAncestor, boolean open) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            visitor.visitView(group.getChildAt(i), this, json, open);
        }
    }
}
