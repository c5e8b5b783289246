// Stand-in for androidx.activity.result.ActivityResultLauncher (R8 name of launch: a).
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void a(Object input);

    public void launch(Object input) {
        a(input);
    }
}
