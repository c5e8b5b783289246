/*
 * Receives the binder's countdown ticks: each tick stores the whole seconds left in the binder,
 * writes a label for the device language into the badge text view and adds one to the binder's
 * tick counter. When the timer finishes, it asks the binder to notify the close callback, which
 * also releases the binder.
 */
package com.anythink.expressad.video.dynview.binding;

import android.widget.TextView;

import com.anythink.core.common.device.DeviceUtils;
import com.anythink.expressad.playercommon.FileUtil;
import com.anythink.expressad.video.dynview.util.timer.CountdownListener;

import app.util.AppUtils;

import java.util.Map;

final class Countdown implements CountdownListener {

    public final AdViewBinder binder;
    public final TextView textView;
    public final Map params;

    public Countdown(AdViewBinder binder, TextView textView, Map params) {
        this.binder = binder;
        this.textView = textView;
        this.params = params;
    }

    @Override
    public final void onFinish() {
        AdViewBinder.notifyCloseListener(binder, params);
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 4999 ms left stores 4; onResume later restarts the timer
        // from this value.
        AdViewBinder.setRemaining(binder, (int) (j / 1000));
        long remaining = AdViewBinder.getRemaining(binder);
        String language = DeviceUtils.getLanguage(textView.getContext());
        StringBuilder builder;
        String suffix;
        // The branches differ only in the text the builder starts with before the number, chosen
        // by the language's prefix.
        if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            if (!language.contains(AppUtils.decodeBase64Utf8("")) && !language.contains(AppUtils.decodeBase64Utf8(""))) {
                builder = new StringBuilder();
                builder.append(remaining);
                suffix = "";
            } else {
                builder = new StringBuilder();
                builder.append(remaining);
                suffix = "";
            }
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder();
            builder.append(remaining);
            suffix = "";
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(remaining);
            suffix = "";
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder();
            builder.append(remaining);
            suffix = "";
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(remaining);
            suffix = "";
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(remaining);
            suffix = "";
        } else if (language.startsWith(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(remaining);
            suffix = "";
        } else {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(remaining);
            suffix = "";
        }
        textView.setText(FileUtil.buildText(suffix, builder));
        // Adds one to the binder's tick count for each tick.
        AdViewBinder.setElapsed(binder, AdViewBinder.getElapsed(binder) + 1);
    }
}
