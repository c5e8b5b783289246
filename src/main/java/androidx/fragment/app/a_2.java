package androidx.fragment.app;

import android.content.res.Resources;

// R8-relocated helper: dp to pixels on the device's display.
public final class a_2 {
    private a_2() {
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which is 28 pixels.
     */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
