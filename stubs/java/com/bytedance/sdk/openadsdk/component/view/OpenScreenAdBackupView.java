// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.view;

import android.widget.TextView;

public class OpenScreenAdBackupView {
    public TextView findViewById(int i) {
        return null;
    }
}
