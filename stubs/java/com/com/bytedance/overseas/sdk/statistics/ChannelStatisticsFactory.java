// Stand-in for Pangle SDK internal class ChannelStatisticsFactory (overseas statistics): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.statistics;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ChannelStatisticsFactory {
    public static ChannelStatistics create(Context context, AdModel adModel, String string) {
        return null;
    }
}
