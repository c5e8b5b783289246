/*
 * Exposes a CheckableImageButton's state to accessibility services. Events get the current checked
 * flag, and node info gets both the checkable and checked flags. Both are read from the button on
 * each call, so the reported state follows the button as it changes.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public CheckableAccessibilityDelegate(CheckableImageButton button) {
        super();
        this.checkable = button;
    }

    public final CheckableImageButton checkable;

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent evt) {
        super.onInitializeAccessibilityEvent(view, evt);
        evt.setChecked(this.checkable.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        // Default node setup runs first through delegate on the wrapped framework node, so these
        // two setters come last and their values win.
        nodeInfo.info.setCheckable(this.checkable.checkable);
        nodeInfo.info.setChecked(this.checkable.isChecked());
    }
}
