/*
 * Fills placeholder tokens in report URL templates. Each ReportParam constant names a token, and
 * the builder keeps one value per constant. It starts with a random nonce and adds a duration, a
 * source and a URL-encoded parameter through chained with-calls. buildUrls then replaces every
 * constant's token in every non-empty template, using an empty string where no value was set.
 */
package com.bytedance.sdk.openadsdk.core.report.params;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 提供动态上报链接的构建逻辑
 */
public class ReportUrlBuilder {
    private final List<String> urls;
    private final Map<ReportParam, String> params;

    public ReportUrlBuilder(List<String> urls) {
        this.urls = urls;
        this.params = new HashMap<>();
        // The nonce is set once per builder, so all URLs built from one builder share it.
        this.params.put(ReportParam.c, generateRandomNonce());
    }

    private String generateRandomNonce() {
        // Rounds a random double in [0, 100000000) to a long, giving 0 to 100000000 before it is
        // formatted with the decoded pattern.
        return String.format(Locale.US, AppUtils.decodeBase64Utf8(""), Math.round(Math.random() * 100000000));
    }

    private String formatDuration(long checkTime) {
        // Splits milliseconds into hours, minutes within the hour, seconds within the minute and
        // leftover milliseconds; for example, 3723456 ms gives 1, 2, 3 and 456.
        return String.format(AppUtils.decodeBase64Utf8(""), TimeUnit.MILLISECONDS.toHours(checkTime),
                TimeUnit.MILLISECONDS.toMinutes(checkTime) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(checkTime) % TimeUnit.MINUTES.toSeconds(1),
                checkTime % 1000);
    }

    public ReportUrlBuilder withDuration(long duration) {
        // Negative durations are ignored, leaving any earlier duration in place.
        if (duration >= 0) {
            String format = formatDuration(duration);
            if (!TextUtils.isEmpty(format)) {
                this.params.put(ReportParam.b, format);
            }
        }
        return this;
    }

    public ReportUrlBuilder withSource(ReportParamSource source) {
        if (source != null) {
            this.params.put(ReportParam.a, source.getValue());
        }
        return this;
    }

    public ReportUrlBuilder withEncodedParam(String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                // If encoding throws, the unencoded text is stored instead.
                param = URLEncoder.encode(param, AppUtils.decodeBase64Utf8(""));
            } catch (Throwable ignore) {
            }
            this.params.put(ReportParam.d, param);
        }
        return this;
    }

    public List<String> buildUrls() {
        List<String> ret = new ArrayList<>();
        for (String url : this.urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            // Every constant is replaced even if it was never set, so unused tokens become empty;
            // the built pattern goes to replaceAll and is read as a regular expression.
            for (ReportParam param : ReportParam.values()) {
                String value = this.params.get(param);
                if (value == null) {
                    value = "";
                }
                url = url.replaceAll(AppUtils.decodeBase64Utf8("") + param.name() + AppUtils.decodeBase64Utf8(""), value);
            }
            // Output keeps the input order, minus empty templates.
            ret.add(url);
        }
        return ret;
    }
}
