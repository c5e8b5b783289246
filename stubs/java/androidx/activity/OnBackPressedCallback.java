// Stand-in for androidx.activity.OnBackPressedCallback (its R8 twin j_2 is what the dispatcher calls).
package androidx.activity;

public abstract class OnBackPressedCallback extends j_2 {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleOnBackPressed();

    @Override
    public final void a() {
        handleOnBackPressed();
    }
}
