// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.player;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class PlayerFactory {
    public static Player create(Context context, AdModel adModel, String string) {
        return null;
    }
}
