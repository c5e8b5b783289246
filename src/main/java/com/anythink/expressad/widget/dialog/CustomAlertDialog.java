/*
 * Full-screen, non-cancelable dialog with a title, a message and a negative and a positive button,
 * reporting clicks to a DialogCallback. The constructor inflates a layout looked up by resource
 * name, binds its four views and wires each button to call the callback, cancel the dialog and
 * clear the stored listener. Text comes from one of three sources: values stored in preferences
 * under a per-call suffix (loadTexts), built-in strings chosen by device language and dialog type,
 * or the SDK's global config. Every text setter skips a view that was not found, so a missing
 * layout or id only leaves parts of the dialog blank. show applies full-screen window flags after
 * the dialog is shown.
 */
package com.anythink.expressad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.util.AppUtils;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.constant.AdConstants;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.PreferenceStore;
import com.anythink.expressad.foundation.util2.ResourceUtil;

import java.util.Locale;

public final class CustomAlertDialog extends Dialog {
    private static final String logTag = AppUtils.decodeBase64Utf8("");
    /**
     * Cleared after a click, but the click handlers call the constructor's callback parameter
     * directly, not this field.
     */
    private DialogCallback listener;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private TextView titleView;

    public CustomAlertDialog(Context context, final DialogCallback callback) {
        super(context);
        // Transparent background; feature 1 is Window.FEATURE_NO_TITLE, which must be requested
        // before setContentView, hence before the inflate and bind below.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(1);
        // If inflation returns null, no views are bound, the buttons get no click handlers, and
        // every text setter becomes a no-op.
        View inflate = LayoutInflater.from(context).inflate(ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")), null);
        this.listener = callback;
        if (inflate != null) {
            setContentView(inflate);
            // The title has its own try so a failed lookup there still lets the others bind;
            // message and buttons share one try, so a failure on one leaves the ones after it
            // null.
            try {
                this.titleView = (TextView) inflate.findViewById(ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            } catch (Exception e) {
                AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e.getMessage());
            }
            try {
                this.messageView = (TextView) inflate.findViewById(ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                this.negativeButton = (Button) inflate.findViewById(ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                this.positiveButton = (Button) inflate.findViewById(ResourceUtil.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            } catch (Exception e2) {
                AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e2.getMessage());
            }
        }
        Button button = this.positiveButton;
        if (button != null) {
            // Order matters: the callback runs first, then the dialog is cancelled and the
            // listener field cleared.
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    DialogCallback dialogCallback = callback;
                    if (dialogCallback != null) {
                        dialogCallback.onPositiveClick();
                    }
                    CustomAlertDialog.this.cancel();
                    CustomAlertDialog.this.clearListener();
                }
            });
        }
        Button button2 = this.negativeButton;
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    DialogCallback dialogCallback = callback;
                    if (dialogCallback != null) {
                        dialogCallback.onNegativeClick();
                    }
                    CustomAlertDialog.this.cancel();
                    CustomAlertDialog.this.clearListener();
                }
            });
        }
        // Neither an outside touch nor back closes the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // Picks built-in texts by device language and dialog type.
    private void applyTextsForType(int i) {
        String language = Locale.getDefault().getLanguage();
        String s;
        if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
            setTitleText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            setMessageText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            s = "";
        } else {
            setTitleText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            setMessageText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
            s = "";
        }
        setPositiveButtonText(AppUtils.decodeBase64Utf8(s));
    }

    /**
     * 1024 is FLAG_FULLSCREEN, 67108864 FLAG_TRANSLUCENT_STATUS, and 4098 combines
     * SYSTEM_UI_FLAG_HIDE_NAVIGATION with SYSTEM_UI_FLAG_IMMERSIVE_STICKY; on API 28 and above the
     * cutout mode 1 (short edges) lets content reach into a display cutout; the window then fills
     * the screen (-1 is MATCH_PARENT) and is centered (17).
     */
    private static void applyFullScreenFlags(Window window) {
        if (window != null) {
            window.setFlags(1024, 1024);
            int i = Build.VERSION.SDK_INT;
            window.addFlags(67108864);
            window.getDecorView().setSystemUiVisibility(4098);
            if (i >= 28) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = 1;
                window.setAttributes(attributes);
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
            window.setGravity(17);
        }
    }

    /**
     * Safe to call repeatedly; the null check only skips a redundant assignment.
     */
    public final void clearListener() {
        if (this.listener != null) {
            this.listener = null;
        }
    }

    /**
     * Reads four stored values under keys made from fixed prefixes plus str (a null str gives the
     * suffix "null"); built-in texts are used only when all four are empty, otherwise all four are
     * applied as stored, so an empty one blanks its view; any exception is logged and leaves the
     * texts as they were.
     */
    public final void loadTexts(int i, String str) {
        try {
            String obj = PreferenceStore.getPref(getContext(), AppUtils.decodeBase64Utf8("").concat(String.valueOf(str)), "").toString();
            String obj2 = PreferenceStore.getPref(getContext(), AppUtils.decodeBase64Utf8("").concat(String.valueOf(str)), "").toString();
            String obj3 = PreferenceStore.getPref(getContext(), AppUtils.decodeBase64Utf8("").concat(String.valueOf(str)), "").toString();
            String obj4 = PreferenceStore.getPref(getContext(), AppUtils.decodeBase64Utf8("").concat(String.valueOf(str)), "").toString();
            if (TextUtils.isEmpty(obj) && TextUtils.isEmpty(obj2) && TextUtils.isEmpty(obj3) && TextUtils.isEmpty(obj4)) {
                String language = Locale.getDefault().getLanguage();
                if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
                    setTitleText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setMessageText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setNegativeButtonText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
                } else {
                    setTitleText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setMessageText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setNegativeButtonText(AppUtils.decodeBase64Utf8(i == AdConstants.PRIMARY_DIALOG_TYPE ? "" : ""));
                    setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
                }
            } else {
                setTitleText(obj);
                setMessageText(obj2);
                setNegativeButtonText(obj3);
                setPositiveButtonText(obj4);
            }
        } catch (Exception e) {
            AdLog.logVerbose(logTag, e.getMessage());
        }
    }

    /**
     * Built-in texts chosen only by device language; unlike loadTexts it ignores stored values and
     * the dialog type.
     */
    public final void setDefaultTexts() {
        try {
            String language = Locale.getDefault().getLanguage();
            if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
                setTitleText(AppUtils.decodeBase64Utf8(""));
                setMessageText(AppUtils.decodeBase64Utf8(""));
                setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
                setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
                return;
            }
            setTitleText(AppUtils.decodeBase64Utf8(""));
            setMessageText(AppUtils.decodeBase64Utf8(""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
            setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            AdLog.logVerbose(logTag, e.getMessage());
        }
    }

    @Override // android.app.Dialog
    public final void show() {
        // The first show makes the window exist; flag 8, FLAG_NOT_FOCUSABLE, is then set while the
        // dialog is shown again and the full-screen flags are applied, and cleared afterwards so
        // the buttons can take focus again.
        super.show();
        try {
            getWindow().setFlags(8, 8);
            super.show();
            applyFullScreenFlags(getWindow());
            getWindow().clearFlags(8);
        } catch (Exception e) {
            // On failure the error is logged and the dialog is shown once more, so it stays
            // visible without full-screen styling.
            AdLog.logWarn(logTag, e.getMessage());
            super.show();
        }
    }

    /**
     * Same language choice as setDefaultTexts but without exception handling, so a failure
     * propagates to the caller.
     */
    private void applyDefaultTexts() {
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
            setTitleText(AppUtils.decodeBase64Utf8(""));
            setMessageText(AppUtils.decodeBase64Utf8(""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
            setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
            return;
        }
        setTitleText(AppUtils.decodeBase64Utf8(""));
        setMessageText(AppUtils.decodeBase64Utf8(""));
        setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
        setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Another built-in text set picked by the same language test; it throws rather than logs on
     * failure.
     */
    private void applyFallbackTexts() {
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
            setTitleText(AppUtils.decodeBase64Utf8(""));
            setMessageText(AppUtils.decodeBase64Utf8(""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
            setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
            return;
        }
        setTitleText(AppUtils.decodeBase64Utf8(""));
        setMessageText(AppUtils.decodeBase64Utf8(""));
        setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
        setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
    }

    private void setTitleText(String str) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Applies all four texts in one call; each setter skips a view that was not found.
     */
    private void setTexts(String str, String str2, String str3, String str4) {
        setTitleText(str);
        setMessageText(str2);
        setNegativeButtonText(str3);
        setPositiveButtonText(str4);
    }

    private void setMessageText(String str) {
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    private void setNegativeButtonText(String str) {
        Button button = this.negativeButton;
        if (button != null) {
            button.setText(str);
        }
    }

    /**
     * Global config texts win whenever the config object exists, even if some of its getters
     * return empty values; only without a config does it fall back to the language-based built-in
     * texts.
     */
    private void loadTextsFromConfig() {
        ConfigManager instance = ConfigManager.getInstance();
        AppContext.getInstance().getAppId();
        SdkSettings globalConfig = ConfigManager.getGlobalConfig();
        if (globalConfig != null) {
            setTitleText(globalConfig.getDialogTitle());
            setMessageText(globalConfig.getDialogMessage());
            setNegativeButtonText(globalConfig.getDialogNegativeText());
            setPositiveButtonText(globalConfig.getDialogPositiveText());
            return;
        }
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language) && language.equals(AppUtils.decodeBase64Utf8(""))) {
            setTitleText(AppUtils.decodeBase64Utf8(""));
            setMessageText(AppUtils.decodeBase64Utf8(""));
            setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
            setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
            return;
        }
        setTitleText(AppUtils.decodeBase64Utf8(""));
        setMessageText(AppUtils.decodeBase64Utf8(""));
        setNegativeButtonText(AppUtils.decodeBase64Utf8(""));
        setPositiveButtonText(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Like the other setters, a positive button missing from the layout makes this a no-op.
     */
    private void setPositiveButtonText(String str) {
        Button button = this.positiveButton;
        if (button != null) {
            button.setText(str);
        }
    }
}
