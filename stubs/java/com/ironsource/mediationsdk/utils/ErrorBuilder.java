// Stand-in for com.ironsource.mediationsdk.utils.ErrorBuilder (ironSource SDK internal): makes the errors the
// mediation reports.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static final int ERROR_CODE_NON_EXISTENT_INSTANCE = 508;

    public static IronSourceError buildNonExistentInstanceError(String adUnit) {
        return new IronSourceError(ERROR_CODE_NON_EXISTENT_INSTANCE, "non-existent instance: " + adUnit);
    }

    public static IronSourceError buildNoAdsToShowError(String adUnit) {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no ads to show: " + adUnit);
    }
}
