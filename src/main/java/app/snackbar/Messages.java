/*
 * Builds a SnackbarEvent from an empty Builder, so it takes the base defaults: gravity 49, width
 * -2, 3000 ms and no custom view. text resolves the resource against the anchor's context only
 * when the snackbar is shown.
 */
package app.snackbar;

import android.view.View;

/** A plain text snackbar from a string resource (of, get, create and messageFor are the callers' names for one factory). */
public final class Messages extends SnackbarEvent {
    public final int textRes;

    private Messages(int textRes) {
        super(new Builder());
        this.textRes = textRes;
    }

    public static Messages of(int textRes) {
        return new Messages(textRes);
    }

    public static Messages get(int textRes) {
        return of(textRes);
    }

    public static Messages create(int textRes) {
        return of(textRes);
    }

    public static Messages messageFor(int textRes) {
        return of(textRes);
    }

    @Override
    public CharSequence text(View anchor) {
        // Resolving here uses the anchor's current resources. An unknown id throws
        // Resources.NotFoundException.
        return anchor.getContext().getString(textRes);
    }
}
