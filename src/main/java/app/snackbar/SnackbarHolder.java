/*
 * show always dismisses the previous bar before making a new one on the anchor. For an event with
 * a view, it empties the bar's layout and places that view by the event's gravity, width and top
 * margin. The bar is kept only through a weak reference, so a bar that has been collected counts
 * as already gone.
 */
package app.snackbar;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/** Shows snackbar events over a view and keeps the one on screen (current) so the next can replace it. */
public final class SnackbarHolder {
    /**
     * Static and shared by every caller; only show and dismiss write it.
     */
    public static WeakReference<Snackbar> current;

    private SnackbarHolder() {
    }

    public static void show(View anchor, SnackbarEvent event) {
        dismiss();
        Snackbar bar = Snackbar.make(anchor, event.text(anchor), event.duration);
        if (event.view != null) {
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) bar.view;
            // Removing the default children drops the text and action views, so an event that
            // gives a view shows no text.
            layout.removeAllViews();
            layout.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
            params.gravity = event.gravity;
            params.width = event.width;
            // -2 is WRAP_CONTENT, so the height always wraps the custom view.
            params.height = -2;
            params.topMargin = event.topMargin;
            params.setMarginEnd(0);
            layout.setLayoutParams(params);
            layout.addView(event.view);
        }
        bar.show();
        current = new WeakReference<>(bar);
    }

    public static void dismiss() {
        Snackbar bar = current != null ? current.get() : null;
        if (bar != null) {
            bar.dismiss();
        }
        // Cleared even when the referenced bar was already collected.
        current = null;
    }
}
