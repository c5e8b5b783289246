// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl: the per-API way to style the system bars.
package r0;

public abstract class InsetsControllerImpl {
    public abstract void setAppearanceLightStatusBars(boolean light);
}
