// Stand-in for Pangle SDK internal class OpenScreenAdBackupView (view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.view;

import android.widget.TextView;

public class OpenScreenAdBackupView {
    public TextView findViewById(int i) {
        return null;
    }
}
