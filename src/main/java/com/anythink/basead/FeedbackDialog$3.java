/*
 * Handles taps on the feedback dialog's submit view. Non-empty input is reported through
 * ReportHelper, the dialog is dismissed after a short delay and the listener's onConfirm runs. On
 * empty input, the hint and its colour are swapped and the cursor hidden for 1.5 seconds. The
 * dialog's hintShown flag stops repeated taps from stacking restores. All state is read and
 * written through FeedbackDialog's static accessors.
 */
package com.anythink.basead;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.report.ReportHelper;

final class FeedbackDialog$3 implements View.OnClickListener {
    /**
     * Holds the outer dialog so the static accessors can reach its private fields.
     */
    public final FeedbackDialog feedbackDialog;

    public FeedbackDialog$3(FeedbackDialog feedbackDialog) {
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        // Guards the case where show failed before the input view was found.
        if (FeedbackDialog.getInputView(this.feedbackDialog) == null) {
            return;
        }

        String textString = FeedbackDialog.getInputView(this.feedbackDialog).getText().toString();
        if (!TextUtils.isEmpty(textString)) {
            ReportHelper.reportSettingEvent(this.feedbackDialog.adInfo, this.feedbackDialog.adTracker, app.util.AppUtils.decodeBase64Utf8(""), textString);

            FeedbackDialog.dismissAfterDelay(this.feedbackDialog);

            if (FeedbackDialog.getListener(this.feedbackDialog) != null) {
                FeedbackDialog.getListener(this.feedbackDialog).onConfirm();
            }

            return;
        }

        {
            // While the temporary hint is on screen, further empty taps return, so at most one
            // restore runnable is pending.
            if (FeedbackDialog.isHintShown(this.feedbackDialog)) {
                return;
            }

            FeedbackDialog.setHintShown(this.feedbackDialog, true);
            FeedbackDialog.getInputView(this.feedbackDialog).setCursorVisible(false);
            FeedbackDialog.getInputView(this.feedbackDialog).setHint(ConfigJsonReader.getResourceId(FeedbackDialog.getContext(this.feedbackDialog), app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")));
            FeedbackDialog.getInputView(this.feedbackDialog).setHintTextColor(Color.parseColor(app.util.AppUtils.decodeBase64Utf8("")));

            // After 1500 ms the flag is cleared, the hint colour and hint are restored and the
            // cursor is shown again. Until then the hintShown guard makes empty taps do nothing.
            FeedbackDialog.getInputView(this.feedbackDialog).postDelayed(new Runnable() {
                @Override
                public void run() {
                    FeedbackDialog.setHintShown(feedbackDialog, false);

                    FeedbackDialog.getInputView(feedbackDialog).setHintTextColor(Color.parseColor(app.util.AppUtils.decodeBase64Utf8("")));
                    FeedbackDialog.getInputView(feedbackDialog).setHint(ConfigJsonReader.getResourceId(FeedbackDialog.getContext(feedbackDialog), app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")));
                    FeedbackDialog.getInputView(feedbackDialog).setCursorVisible(true);
                }
            }, 1500L);
        }
    }
}
