// Stand-in for Pangle SDK internal class RewardDialog (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.app.Dialog;
import android.content.Context;

public class RewardDialog extends Dialog {
    public RewardDialog(Context context) {
        super(context);
    }
}
