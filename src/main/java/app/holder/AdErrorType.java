/*
 * Reasons an ad could not be loaded or shown, each carrying a fixed numeric code.
 */
package app.holder;

// Why an ad could not be loaded or shown; the code travels to the show callbacks and the ad events.
public enum AdErrorType {
    ACTIVITY_MISSING(1001),
    NO_ADS_CONFIGURED(1002),
    LOAD_FAILED(1003),
    UNSUPPORTED(1004),
    UNSUPPORTED_FORMAT(1005),
    INVALID_REQUEST(1006),
    AD_NOT_LOADED(2001),
    NOT_LOADED(2002),
    NOT_READY(2003),
    NO_AD(2004),
    INVALID_VIEW(2005),
    WRONG_CONTAINER(2006),
    UNSUPPORTED_CONTAINER(2007),
    UNSUPPORTED_TARGET(2008);

    /**
     * The code is set per constant, so it does not change if constants are reordered, unlike
     * ordinal().
     */
    public final int code;

    AdErrorType(int code) {
        this.code = code;
    }
}
