// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource public API): the error a failed
// load reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    // what every load answers here: no ad to fill the request
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
