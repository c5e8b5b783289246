/*
 * The constructor collapses the Builder's alias fields into one final value each. It takes the
 * first non-null or nonzero alias and otherwise falls back to a default. SnackbarHolder reads
 * these fields, and subclasses override text to supply a message.
 */
package app.snackbar;

import android.view.View;

/** One snackbar to show: a custom view placed at the top (gravity, width, top margin) for a duration, or a text. */
public class SnackbarEvent {
    public final View view;
    public final int gravity;
    public final int width;
    public final int topMargin;
    public final int duration;

    public SnackbarEvent(Builder builder) {
        this.view = builder.view != null ? builder.view : builder.contentView;
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), used when no gravity is set.
        this.gravity = builder.gravity != 0 ? builder.gravity : 49;
        int w = builder.width != 0 ? builder.width : builder.textColor;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        this.width = w != 0 ? w : -2;
        // topMargin wins over offsetPx, which wins over yOffset. For example, topMargin 0,
        // offsetPx 24 and yOffset 8 gives 24.
        this.topMargin = builder.topMargin != 0 ? builder.topMargin : builder.offsetPx != 0 ? builder.offsetPx : builder.yOffset;
        int d = builder.duration != 0 ? builder.duration : builder.durationMs;
        // Zero means unset and becomes 3000 ms. So Snackbar.LENGTH_LONG, whose value is 0, cannot
        // be chosen through the Builder.
        this.duration = d != 0 ? d : 3000;
    }

    /** The text a plain snackbar shows; a custom-view event shows its view instead. */
    public CharSequence text(View anchor) {
        return "";
    }

    /** Callers set the same things under several names: offsetPx/yOffset = topMargin, contentView = view,
     *  textColor = width, durationMs = duration. */
    public static final class Builder {
        public View view;
        public View contentView;
        public int gravity;
        public int width;
        public int textColor;
        public int topMargin;
        public int offsetPx;
        public int yOffset;
        public int duration;
        public int durationMs;
    }
}
