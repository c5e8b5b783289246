// Stand-in for androidx.core.view.AccessibilityDelegateCompat (delegate = the platform default delegate it forwards to).
package app.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.nodeinfo.NodeInfoWrapper;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
