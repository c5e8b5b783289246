// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (R8 name).
package r0;

import android.view.View;
import android.view.Window;

public class k1_2 extends j1 {
    public k1_2(Window window, View decorView) {
        super(window, decorView);
    }
}
