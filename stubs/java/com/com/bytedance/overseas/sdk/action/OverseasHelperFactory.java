// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.action;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class OverseasHelperFactory {
    public static OverseasHelper create(Activity activity, AdModel adModel, String string) {
        return null;
    }
}
