// Stand-in for the OMID SDK's root processor (inside the ad SDKs; invented name): the whole screen, whose children
// are the process's window root views.
package app.processing;

import android.os.Build;
import android.view.View;
import android.view.inspector.WindowInspector;

import org.json.JSONObject;

import java.util.List;

import display.DisplayInfo;

public class RootViewProcessor implements ViewProcessor {
    public final ViewProcessor viewProcessor;

    public RootViewProcessor(ViewProcessor viewProcessor) {
        this.viewProcessor = viewProcessor;
    }

    @Override
    public JSONObject describe(View view) {
        return DisplayInfo.create(0, 0, 0, 0);
    }

    @Override
    public void visitChildren(View view, JSONObject json, ViewVisitor visitor, boolean isAncestor, boolean open) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        List<View> roots = WindowInspector.getGlobalWindowViews();
        for (View root : roots) {
            if (root != null && root.isAttachedToWindow()) {
                visitor.visitView(root, viewProcessor, json, open);
            }
        }
    }
}
