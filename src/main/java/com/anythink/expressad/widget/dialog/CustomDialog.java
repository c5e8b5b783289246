/*
 * Builds a bottom-sheet or centered dialog from an inflated layout resource, with a title, a
 * content slot and positive and negative buttons. The constructor inflates the layout, sizes the
 * window by orientation, looks up the child views and then wires the listeners. The setters change
 * these views later and do nothing when a view was not found. Button clicks reach the shared
 * callback field: the positive button calls it directly, and the negative button goes through
 * cancel() and the cancel listener. show() then reapplies window flags and layout every time the
 * dialog is displayed.
 */
package com.anythink.expressad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.expressad.foundation.util2.ResourceUtil;
import com.anythink.expressad.foundation.util2.AdLog;

import androidx.fragment.app.a_2;

import app.util.AppUtils;

/**
 * Dialog Core
 * - Handles UI layout, content management, callbacks
 */
public final class CustomDialog extends Dialog {

    /**
     * Tag used only by the debug log in show(); the constructor logs with its own tag argument.
     */
    private static final String TAG = AppUtils.decodeBase64Utf8("");

    private TextView titleView;
    private LinearLayout contentLayout;
    /**
     * May be null; the listeners read this field at click time, so a later setCallback replaces
     * the target without rebinding.
     */
    private DialogCallback callback;

    /**
     * Does nothing when the content container was not found. Otherwise it replaces whatever was
     * attached before, so only one content view is shown at a time.
     */
    public final void attachContent(ViewGroup view) {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            // The view is detached from any current parent first, because Android's addView throws
            // if the child already has a parent.
            ViewGroup originalParent = (ViewGroup) view.getParent();
            if (originalParent != null) {
                originalParent.removeView(view);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Margins are passed through a_2.a with 38 on the left and right, 20 on top and 24 on
            // the bottom.
            lp.leftMargin = a_2.a(38.0f);
            lp.rightMargin = a_2.a(38.0f);
            lp.topMargin = a_2.a(20.0f);
            lp.bottomMargin = a_2.a(24.0f);
            contentLayout.addView(view, lp);
        }
    }

    private Button positiveButton;      // positive button
    private Button negativeButton;      // negative button

    /**
     * Filled from the display metrics. In landscape the two are swapped, so screenHeight then
     * holds widthPixels, the longer side.
     */
    private int screenWidth;
    private int screenHeight;

    public CustomDialog(Context context, DialogCallback callback) {
        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run before setContentView below, since Android rejects window features requested
        // after content is added.
        this.requestWindowFeature(1); // FEATURE_NO_TITLE

        // Inflated with a null root, so the root element's layout params from the XML are not
        // applied.
        View contentView = LayoutInflater.from(context).inflate(
                ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
                null);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int orientation = getContext().getResources().getConfiguration().orientation;

        WindowManager.LayoutParams params;
        // Portrait example, 1080x2340 pixels: full width, height (int)(2340*0.8)=1872, anchored to
        // the bottom.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            params = this.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) (screenHeight * 0.8f);
            params.gravity = Gravity.BOTTOM;
        } else {
            // Landscape example, metrics 2340x1080: screenWidth=1080, screenHeight=2340, window
            // width (int)(2340*0.5)=1170, full height, centered.
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
            params = this.getWindow().getAttributes();
            params.width = (int) (screenHeight * 0.5f);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
        }
        this.getWindow().setAttributes(params);

        this.callback = callback;

        if (contentView != null) {
            setContentView(contentView);

            // The title lookup has its own try, so a failure here still lets the container and
            // buttons be found. In the second block, a failure leaves the later fields null.
            try {
                titleView = contentView.findViewById(
                        ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            } catch (Exception e) {
                AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e.getMessage());
            }

            try {
                contentLayout = contentView.findViewById(
                        ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                positiveButton = contentView.findViewById(
                        ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                negativeButton = contentView.findViewById(
                        ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            } catch (Exception e) {
                AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e.getMessage());
            }
        }

        // Back key and outside touches do not cancel. The negative button's explicit cancel()
        // still fires the cancel listener.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        bindListeners();
    }

    /** Bind default click listeners for buttons and cancel events. */
    private void bindListeners() {
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() triggers the OnCancelListener below, which is how a negative click
                    // reaches the callback.
                    CustomDialog.this.cancel();
                }
            });
        }
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here; closing it after a positive click is left
                    // to the callback.
                    if (callback != null) {
                        callback.onPositiveClick(CustomDialog.this);
                    }
                }
            });
        }
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onNegativeClick(CustomDialog.this);
                }
            }
        });
    }

    /**
     * Redefine title text of the dialog.
     * @param content title text content.
     */
    public final void setTitleText(String content) {
        if (titleView != null) {
            titleView.setText(content);
        }
    }

    /**
     * Define positive button text.
     * @param content positive button text content.
     */
    public final void setPositiveText(String content) {
        if (positiveButton != null) {
            positiveButton.setText(content);
        }
    }

    /**
     * Define negative button text.
     * @param content negative button text content.
     */
    public final void setNegativeText(String content) {
        if (negativeButton != null) {
            negativeButton.setText(content);
        }
    }

    /**
     * Callback setter.
     * @param callback User-defined implementation of DialogCallback.
     */
    public final void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Helper: clear callback
     */
    private void clearCallback() {
        // Nulls the shared callback field, so later clicks and cancels reach no one.
        CustomDialog dialog = this;
        if (dialog.callback != null) {
            dialog.callback = null;
        }
    }

    /**
     * Helper: get callback
     */
    private DialogCallback getCallback() {
        CustomDialog dialog = this;
        return dialog.callback;
    }

    /**
     * Helper: whether the context is in portrait orientation
     */
    private static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Helper: adjust window size
     */
    private void adjustWindowSize() {
        // Repeats the constructor's orientation-based sizing using the current configuration, with
        // the same 0.8 and 0.5 ratios.
        CustomDialog dialog = this;
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        int orientation = dialog.getContext().getResources().getConfiguration().orientation;
        WindowManager.LayoutParams params;
        boolean isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
        if (isPortrait) {
            dialog.screenWidth = dm.widthPixels;
            dialog.screenHeight = dm.heightPixels;
            params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) (dialog.screenHeight * 0.8f);
            params.gravity = Gravity.BOTTOM;
        } else {
            dialog.screenWidth = dm.heightPixels;
            dialog.screenHeight = dm.widthPixels;
            params = dialog.getWindow().getAttributes();
            params.width = (int) (dialog.screenHeight * 0.5f);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public final void show() {
        // The first show creates and attaches the window; the flags below are then applied to it.
        super.show();
        try {
            // Show without focus so the immersive flags apply, then restore focus
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Shown again while non-focusable, as the comment above describes. Focus is restored
            // only after the fullscreen flags are set.
            super.show();
            applyFullscreenFlags(getWindow());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            // If any window step throws, the error is logged and the dialog is shown once more
            // without the extra flags.
            AdLog.logDebug(TAG, e.getMessage());
            super.show();
        }
    }

    /**
     * Apply immersive fullscreen and display cutout mode if available.
     */
    private static void applyFullscreenFlags(Window window) {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            int sdkVersion = Build.VERSION.SDK_INT;
            // Android ignores these system UI flags until the decor view exists, which is why this
            // runs after show().
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            // The cutout mode field exists only from Android P onward, hence the SDK check.
            if (sdkVersion >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Sets the window to MATCH_PARENT in both directions and to center gravity, replacing
            // the size and bottom gravity set in the constructor.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }


    /**
     * Set dialog content in one shot.
     */
    private void setContents(String titleText, ViewGroup contentView, String positiveText, String negativeText) {
        // Order matters only in that each setter silently skips a view that was not found. The
        // contentView argument must not be null, because attachContent reads its parent.
        setTitleText(titleText);
        attachContent(contentView);
        setPositiveText(positiveText);
        setNegativeText(negativeText);
    }

    /**
     * Only toggles clickability. A click while enabled still cancels the dialog and reports
     * onNegativeClick.
     */
    public final void setNegativeClickable(boolean value) {
        if (null != negativeButton) {
            negativeButton.setClickable(value);
        }
    }

}
