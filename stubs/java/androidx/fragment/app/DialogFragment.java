// Stand-in for androidx.fragment.app.DialogFragment (R8 names: T0 = mDialog, i0 = dismissInternal):
// shows the fragment's view in an android.app.Dialog while the fragment is started.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog T0;
    public boolean cancelable = true;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The library also passes getTheme() to the dialog; this stub uses the context's default
        // theme.
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return T0;
    }

    public final Dialog requireDialog() {
        if (T0 == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return T0;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (T0 != null) {
            T0.setCancelable(cancelable);
        }
    }

    /** Adds this fragment to the manager under tag; its dialog shows once the fragment starts. */
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.f(0, this, tag, BackStackRecord.OP_ADD);
        transaction.e(false);
    }

    /** dismissInternal: closes the dialog and removes the fragment. */
    public void i0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (T0 != null && !fromOnDismiss) {
            T0.setOnDismissListener(null);
            T0.dismiss();
        }
        if (J != null) {
            J.beginTransaction().remove(this).e(allowStateLoss);
        }
    }

    public void dismiss() {
        i0(false, false);
    }

    public void dismissAllowingStateLoss() {
        i0(true, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        i0(true, true);
    }

    @Override
    void createView() {
        if (T0 == null) {
            // The library hands the saved state to onCreateDialog; this stub always passes null.
            T0 = onCreateDialog(null);
            T0.setCancelable(cancelable);
            T0.setOnDismissListener(this);
        }
        super.createView();
    }

    @Override
    void attachView(View view) {
        if (T0 != null) {
            T0.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (T0 != null) {
            T0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (T0 != null) {
            T0.hide();
        }
    }

    @Override
    void destroyView() {
        super.destroyView();
        if (T0 != null) {
            // The library then calls onDismiss unless already dismissed; this stub drops the
            // dialog without removing the fragment.
            T0.setOnDismissListener(null);
            T0.dismiss();
            T0 = null;
        }
    }
}
