// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (info = the wrapped platform node info).
package app.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
