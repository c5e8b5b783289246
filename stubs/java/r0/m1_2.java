// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (R8 name): light status bar through the
// window's WindowInsetsController.
package r0;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Sets or clears only the light status bar flag through the window's insets controller, if there
 * is one.
 */
public class m1_2 extends InsetsControllerImpl {
    private final Window window;

    public m1_2(Window window) {
        this.window = window;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? mask : 0, mask);
        }
    }
}
