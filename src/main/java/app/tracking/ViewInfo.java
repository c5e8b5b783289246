/*
 * Records a view through a ViewReference, together with its class's canonical name and a listener;
 * the tag is always null.
 */
package app.tracking;

import android.view.View;

import session.ViewListener;
import reference.ViewReference;

public final class ViewInfo {
    public final ViewListener listener;
    public final String viewClassName;
    public final ViewReference viewWrapper;
    public final String tag;

    public ViewInfo(View view, ViewListener listener) {
        this.viewWrapper = new ViewReference(view);
        // getCanonicalName returns null for anonymous or local classes, so viewClassName can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.tag = null;
    }

}
