// Stand-in for the constraintlayout library's R.styleable arrays under an R8 name (PROGRESS_HELPER = MotionHelper's
// {onHide, onShow}); this app's resources declare neither attribute, so the array holds none.
package app.ads;

public final class StyleableArrays {
    public static final int[] PROGRESS_HELPER = {};

    private StyleableArrays() {
    }
}
