// Stand-in for Pangle SDK internal class PlayerFactory (overseas player): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.player;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class PlayerFactory {
    public static Player create(Context context, AdModel adModel, String string) {
        return null;
    }
}
