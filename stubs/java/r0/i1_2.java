// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (R8 name): light status bar through the decor
// view's system UI flags.
package r0;

import android.view.View;
import android.view.Window;

public class i1_2 extends InsetsControllerImpl {
    protected final Window window;
    protected final View decorView;

    public i1_2(Window window, View decorView) {
        this.window = window;
        this.decorView = decorView;
    }

    /**
     * androidx Impl23 also adjusts window flags; here only the decor flag changes.
     */
    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
