// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (info = the wrapped platform node info, a
// field with no public name).
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
