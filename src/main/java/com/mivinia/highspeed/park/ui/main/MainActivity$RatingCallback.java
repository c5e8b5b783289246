/*
 * Stores the main activity and the skip flag at construction; both fields are final and never
 * change afterwards.
 */
package com.mivinia.highspeed.park.ui.main;

import app.ui.dialog.RatingListener;

// Links the rating dialog to the main screen; a dialog opened on request (from the menu) is not recorded as shown.
public final class MainActivity$RatingCallback implements RatingListener {
    public final MainActivity this$0;
    public final boolean val$skipTracking;

    public MainActivity$RatingCallback(MainActivity activity, boolean skipTracking) {
        this.this$0 = activity;
        this.val$skipTracking = skipTracking;
    }
}
