/*
 * Download states, each paired with a numeric code and the string resource shown as its label;
 * DEFAULT and QUEUED show the same waiting label.
 */
package metrics;

import com.mivinia.highspeed.park.R;

public enum DownloadStatus {
    DEFAULT(0, R.string.status_waiting),
    QUEUED(1, R.string.status_waiting),
    RUNNING(2, R.string.ko),
    PAUSED(3, R.string.status_paused),
    COMPLETED(4, R.string.status_finished),
    FAILED(5, R.string.ma),
    SAVED(6, R.string.k6);

    /**
     * These names are aliases, not new states: PENDING == QUEUED and SELECTED == SAVED, so a
     * switch over the constants sees only the seven above.
     */
    public static final DownloadStatus PENDING = QUEUED;
    public static final DownloadStatus DOWNLOADING = RUNNING;
    public static final DownloadStatus FINISHED = COMPLETED;
    public static final DownloadStatus UNSELECTED = DEFAULT;
    public static final DownloadStatus SELECTED = SAVED;

    /**
     * Equals the ordinal as listed, 0 to 6; inserting a constant would shift the ordinals but not
     * the codes.
     */
    public final int code;
    public final int labelRes;

    DownloadStatus(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
