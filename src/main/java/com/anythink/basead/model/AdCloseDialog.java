/*
 * Builds a confirmation dialog from inflated layout resources and reports the button the user
 * presses. The label text comes from the ad's logo URL, or from its title when that is empty.
 * Every view, string and theme is looked up by name at run time through ConfigJsonReader. The
 * three reports share placementId, sourceId and the ad's offer id, and differ only in their event
 * code. Any failure while building the dialog is swallowed, so in that case no dialog appears.
 */
package com.anythink.basead.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import com.anythink.basead.click.AdReporter;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.model.ActivityTask;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.report.ReportHelper;

/**
 * Shows a two-button confirmation dialog over an activity and reports which button was pressed.
 */
public final class AdCloseDialog extends ActivityTask {

    /**
     * Passed unchanged as the first argument of every report this dialog sends; sourceId is the
     * third.
     */
    public String sourceId;
    public String placementId;

    /**
     * The listener is cast to BaseNativeAd, so any other implementation throws ClassCastException
     * here, before run is ever called.
     */
    public AdCloseDialog(AdEventListener notice, String sourceId, String placementId) {
        this.sourceId = sourceId;
        this.placementId = placementId;
        this.ad = (BaseNativeAd) notice;
    }


    @Override
    public final void run(Activity activity) {
        try {
            String commonLogoTxt = "";
            // When the ad is a BaseNativeAd, its logo URL is read first.
            if (ad instanceof BaseNativeAd) {
                commonLogoTxt = ((BaseNativeAd) ad).getAdLogoUrl();
            }


            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the title.
            if (TextUtils.isEmpty(commonLogoTxt)) {
                commonLogoTxt = ad.getTitle();
            }

            SdkConfig config = SdkConfig.getInstance();
            Context context = config.getContext();
            // The layout, the three text views and the dialog theme are each resolved by a decoded
            // resource type and name. A name that cannot be resolved makes the inflate or
            // findViewById steps below throw, and the outer catch then drops the whole dialog.
            int layId = ConfigJsonReader.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            int textId = ConfigJsonReader.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            int closeId = ConfigJsonReader.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            int confirmId = ConfigJsonReader.getResourceId(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));


            View dialogView = LayoutInflater.from(activity).inflate(layId, null, false);
            TextView closeText = dialogView.findViewById(textId);
            TextView showText = dialogView.findViewById(closeId);
            TextView confirmText = dialogView.findViewById(confirmId);

            // The label text is a decoded prefix, then the logo text or title, then a decoded
            // suffix.
            closeText.setText(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(commonLogoTxt).append(AppUtils.decodeBase64Utf8("")).toString());
            showText.setText(AppUtils.decodeBase64Utf8(""));
            confirmText.setText(AppUtils.decodeBase64Utf8(""));

            final Dialog dialog = new Dialog(activity, ConfigJsonReader.getResourceId(context,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")));
            dialog.setContentView(dialogView);
            // Because the dialog is not cancelable, the back key cannot close it. In this code it
            // is dismissed only from the two click handlers.
            dialog.setCancelable(false);

            showText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Event 7 is reported before the dismiss. A throwable from dismiss is
                    // swallowed so the handler never throws.
                    ReportHelper.reportStateEvent(placementId, ad.getOfferId(), sourceId, 7, null, 0L, 0L);
                    try {
                        dialog.dismiss();
                    } catch (Throwable e) {
                    }
                }
            });


            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {

                        // Event 8 is reported on every press. Event 9 follows only when
                        // handleClick returns true. If either call throws, the catch skips dismiss
                        // and the dialog stays open.
                        ReportHelper.reportStateEvent(placementId, ad.getOfferId(), sourceId, 8, null, 0L, 0L);
                        if (AdReporter.handleClick(context, ad)) {
                            ReportHelper.reportStateEvent(placementId, ad.getOfferId(), sourceId, 9, null, 0L, 0L);
                        }
                        dialog.dismiss();
                    } catch (Throwable e) {
                    }
                }
            });

            // The dialog is shown only after both listeners are attached.
            dialog.show();
        } catch (Throwable e) {
        }
    }
}
