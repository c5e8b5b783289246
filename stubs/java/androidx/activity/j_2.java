// Stand-in for androidx.activity.OnBackPressedCallback (R8 name; a = handleOnBackPressed).
package androidx.activity;

public abstract class j_2 {
    private boolean enabled;
    OnBackPressedDispatcher dispatcher;

    public j_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void a();

    public final boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
