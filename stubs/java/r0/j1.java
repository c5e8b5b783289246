// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl23 (R8 name).
package r0;

import android.view.View;
import android.view.Window;

public class j1 extends i1_2 {
    public j1(Window window, View decorView) {
        super(window, decorView);
    }
}
