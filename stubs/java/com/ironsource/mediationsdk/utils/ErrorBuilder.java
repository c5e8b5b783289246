// Stand-in for com.ironsource.mediationsdk.utils.ErrorBuilder (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static IronSourceError buildNonExistentInstanceError(String s) {
        return null;
    }
}
