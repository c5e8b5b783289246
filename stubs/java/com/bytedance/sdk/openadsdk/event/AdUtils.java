// Stand-in for Pangle SDK internal class AdUtils (event): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R303;

public class AdUtils {
    public static R303 recordAdInfo(AdModel adModel, String string) {
        return null;
    }
}
