/*
 * Base for view-bound dialog fragments. The binding is inflated in onCreateView, and initViews
 * then initData run once the view exists. When arguments are present, onCreate hands them to
 * restoreArguments. onStart reshapes the dialog window to full width, with a transparent
 * background, horizontal padding and a gravity subclasses may change. The started flag is set true
 * on pause and false on resume.
 */
package app.source;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.io.UiUtils;
import app.util.AppUtils;

public abstract class BaseDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends DialogFragment {

    public VB binding;
    public boolean started;

    static {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            i0(true, false);
        }
        Bundle arguments = this.x;
        if (arguments != null) {
            restoreArguments(arguments);
        }
    }

    @Override
    public final void onPause() {
        V = true;
        started = true;
    }

    @Override
    public void onResume() {
        V = true;
        started = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.T0;
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable with no color set is transparent, so only the binding's own
            // background shows.
            Drawable transparentDrawable = new ColorDrawable();
            window.setBackgroundDrawable(transparentDrawable);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // getGravity defaults to centre; a subclass returning Gravity.BOTTOM, for example,
            // docks the dialog at the bottom edge.
            layoutParams.gravity = getGravity();
            window.setAttributes(layoutParams);

            // 16 dp is converted to pixels for both the left and right padding, while top and
            // bottom padding are zero.
            int paddingScaled = (int) UiUtils.dpToPx(requireContext(), 16.0F);
            int paddingReset = 0;
            window.getDecorView().setPadding(paddingScaled, paddingReset, (int) UiUtils.dpToPx(requireContext(), 16.0F), paddingReset);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated() {
        initViews();
        initData();
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void restoreArguments(Bundle bundle);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public abstract void initViews();

    public abstract void initData();
}
