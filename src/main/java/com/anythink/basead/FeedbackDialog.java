/*
 * Shows a feedback dialog for an ad and reports the user's choice. show inflates one of two
 * layouts picked by screen orientation and finds the close, input and submit views plus nine
 * option views by ConfigJsonReader resource ids. It then wires their listeners, builds a styled
 * Dialog and sizes its window. A tap on an option, or a submit with text, reports a setting event
 * with adInfo and adTracker, schedules dismissal and calls onConfirm. Cancelling reports an event
 * and calls onDismiss instead. Static accessors expose the private fields to the submit listener
 * class.
 */
package com.anythink.basead;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.report.ReportHelper;

final public class FeedbackDialog {

    /**
     * Set by show; null before show and after release.
     */
    private Context context;
    private View rootView;
    private Dialog dialog;

    private ImageView closeView;

    private EditText feedbackInput;
    private TextView submitView;

    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView option5;
    private TextView option6;
    private TextView option7;
    private TextView option8;
    private TextView option9;

    /**
     * May be null; every call site checks before using it.
     */
    private FeedbackListener listener;

    /**
     * Public so the submit listener class can pass them straight to ReportHelper.
     */
    public AdEventListener adInfo;
    public AdEventInfo adTracker;

    /**
     * True from an empty submit tap until the hint is restored 1.5 seconds later.
     */
    private boolean hintShown;

    /**
     * Each call inflates fresh views and a new Dialog, overwriting the earlier fields.
     */
    public void show(Context context, AdEventListener adInfo, AdEventInfo adTracker, FeedbackListener feedbackListener) {
        // Any Throwable, such as a NullPointerException from a view lookup that returns null, is
        // caught and printed. show therefore never throws, though the dialog may not appear.
        try {
            this.context = context;
            this.adInfo = adInfo;
            this.adTracker = adTracker;
            this.listener = feedbackListener;

            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();

            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            // Landscape means width strictly greater than height; a square screen takes the
            // portrait layout.
            if (screenWidth > screenHeight) {
                rootView = LayoutInflater.from(this.context).inflate(ConfigJsonReader.getResourceId(this.context, app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")), null, false);
            } else {
                rootView = LayoutInflater.from(this.context).inflate(ConfigJsonReader.getResourceId(this.context, app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")), null, false);
            }

            closeView = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            feedbackInput = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            submitView = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option1 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option2 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option3 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option4 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option5 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option6 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option7 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option8 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            option9 = rootView.findViewById(ConfigJsonReader.getResourceId(this.context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")));

            // Closing only dismisses, with no report or listener call. dismiss() is not a cancel,
            // so the OnCancelListener below does not fire.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAfterDelay();
                }
            });

            // One shared listener serves all nine options; each option's view tag tells them apart
            // in the report.
            option1.setOnClickListener(optionClickListener);
            option2.setOnClickListener(optionClickListener);
            option3.setOnClickListener(optionClickListener);
            option4.setOnClickListener(optionClickListener);
            option5.setOnClickListener(optionClickListener);
            option6.setOnClickListener(optionClickListener);
            option7.setOnClickListener(optionClickListener);
            option8.setOnClickListener(optionClickListener);
            option9.setOnClickListener(optionClickListener);

            // Submit logic lives in a separate class that reaches this instance through the static
            // accessors.
            submitView.setOnClickListener(new FeedbackDialog$3(this));

            dialog = new Dialog(context, ConfigJsonReader.getResourceId(context, app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")));
            dialog.setContentView(rootView);

            // A cancel, such as the back key, goes to the OnCancelListener below. It reports and
            // calls onDismiss, not onConfirm.
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ReportHelper.reportSettingEvent(adInfo, adTracker, app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });

            // getWindow may return null, in which case the dialog keeps its default size.
            Window mWindow = dialog.getWindow();
            if (mWindow != null) {
                // Landscape uses 280x320 dp and portrait 300x426 dp, converted to pixels by
                // dipToPx.
                if (screenWidth > screenHeight) {
                    mWindow.setLayout(ConfigJsonReader.dipToPx(context, 280f), ConfigJsonReader.dipToPx(context, 320F));
                } else {
                    mWindow.setLayout(ConfigJsonReader.dipToPx(context, 300f), ConfigJsonReader.dipToPx(context, 426F));
                }
            }
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses 30 ms later through a Handler bound to the calling thread's Looper; the click
     * handlers call it on the UI thread. The isShowing check covers a dialog already closed, for
     * example by a cancel, before the runnable runs.
     */
    private void dismissAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 30);
    }

    // Static accessors used by the submit click listener class
    public static FeedbackListener getListener(FeedbackDialog feedbackDialog) {
        return feedbackDialog.listener;
    }

    /**
     * Returns the value just set, not the previous one.
     */
    public static boolean setHintShown(FeedbackDialog feedbackDialog, boolean hintShown) {
        feedbackDialog.hintShown = hintShown;
        return hintShown;
    }

    public static void dismissAfterDelay(FeedbackDialog feedbackDialog) {
        feedbackDialog.dismissAfterDelay();
    }

    public static EditText getInputView(FeedbackDialog feedbackDialog) {
        return feedbackDialog.feedbackInput;
    }

    public static boolean isHintShown(FeedbackDialog feedbackDialog) {
        return feedbackDialog.hintShown;
    }

    public static Context getContext(FeedbackDialog feedbackDialog) {
        return feedbackDialog.context;
    }

    public static Dialog getDialog(FeedbackDialog feedbackDialog) {
        return feedbackDialog.dialog;
    }

    /**
     * False before show, or when show failed before creating the dialog.
     */
    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }


    /**
     * Clears only the references passed to show; the dialog and view fields are left as they are.
     */
    public void release() {
        context = null;
        adInfo = null;
        adTracker = null;
        listener = null;

    }

    /**
     * A field initializer, so the listener exists as soon as the object is constructed, before
     * show wires the options.
     */
    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                TextView optionView = (TextView) v;
                // Each option view must carry a tag in the layout; a null tag makes toString throw
                // here.
                ReportHelper.reportSettingEvent(adInfo, adTracker, optionView.getTag().toString(), "");
                dismissAfterDelay();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }
    };


    /**
     * onConfirm follows an option tap or a non-empty submit. onDismiss follows only a cancel,
     * never the close view.
     */
    public interface FeedbackListener {
        void onConfirm();

        void onDismiss();
    }
}
