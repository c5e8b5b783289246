// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl: the per-API way to style the system bars
// (d = setAppearanceLightStatusBars).
package r0;

public abstract class InsetsControllerImpl {
    public abstract void d(boolean light);
}
