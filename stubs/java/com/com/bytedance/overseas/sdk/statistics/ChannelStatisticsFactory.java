// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.statistics;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ChannelStatisticsFactory {
    public static ChannelStatistics create(Context context, AdModel adModel, String string) {
        return null;
    }
}
