// Stand-in for Pangle SDK internal class OverseasHelperFactory (overseas action): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.action;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class OverseasHelperFactory {
    public static OverseasHelper create(Activity activity, AdModel adModel, String string) {
        return null;
    }
}
