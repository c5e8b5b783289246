// Stand-in for the OMID SDK's node processor interface (inside the ad SDKs; invented name): describes a view as JSON
// and hands its children to a visitor (ViewVisitor = the tree walker).
package app.processing;

import android.view.View;

import org.json.JSONObject;

public interface ViewProcessor {
    JSONObject describe(View view);

    void visitChildren(View view, JSONObject json, ViewVisitor visitor, boolean isAncestor, boolean open);

    interface ViewVisitor {
        void visitView(View view, ViewProcessor adapter, JSONObject json, boolean open);
    }
}
