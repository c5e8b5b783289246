// Stand-in for androidx.activity.result.ActivityResultLauncher: launch starts what its contract makes of the input.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
