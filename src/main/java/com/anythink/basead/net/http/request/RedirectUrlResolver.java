/*
 * Resolves a redirect by requesting the URL without following redirects, reading a JSON body, and
 * copying a redirect URL and a backup from a nested object into a RedirectResult. Non-200
 * responses and any exception are reported through ReportHelper with the placement and offer
 * details, and both give null. extractQueryParam separately reads a single query parameter from a
 * URL.
 */
package com.anythink.basead.net.http.request;

import android.net.Uri;

import com.anythink.basead.model.RedirectResult;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.report.ReportHelper;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 重定向地址解析
 */
public final class RedirectUrlResolver {

    /**
     * Null when the parameter is absent, or when parsing throws any Throwable.
     */
    public static String extractQueryParam(String url) {
        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 解析重定向地址，失败时上报并返回null
     */
    public static RedirectResult resolveRedirect(AdEventInfo eventInfo, AdEventListener adEventListener, String url) {

        HttpURLConnection connection = null;
        BufferedReader reader = null;
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            connection = (HttpURLConnection) (new URL(url).openConnection());
            connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
            // 禁止HttpUrlConnection默认的重定向行为
            connection.setInstanceFollowRedirects(false);
            // Only the connect timeout is set to 30 seconds; the read timeout is left unset.
            connection.setConnectTimeout(30 * 1000);
            connection.connect();

            int responseCode = connection.getResponseCode();


            // Only 200 counts as success. Since redirects are not followed, a 3xx response also
            // takes this path, with its status code reported as the code and an empty message.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                ReportHelper.reportRequestEventWithExtras(eventInfo.placementId, adEventListener.getOfferId(),
                        adEventListener.getOfferType(), adEventListener.getReportExtra(), url, String.valueOf(responseCode), "");
                return null;
            }
            is = connection.getInputStream();
            isr = new InputStreamReader(is);

            reader = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // Lines are joined with no separators, which does not change how the JSON parses.
            JSONObject jsonObject = new JSONObject(builder.toString());
            // If the nested object is absent, optJSONObject gives null and the next line throws,
            // so the catch reports the error and the method returns null.
            JSONObject redirectObject = jsonObject.optJSONObject(AppUtils.decodeBase64Utf8(""));

            String redirectUrl = redirectObject.optString(AppUtils.decodeBase64Utf8(""));
            String backup = redirectObject.optString(AppUtils.decodeBase64Utf8(""));
            // The middle field is always empty here; only the redirect URL and the backup come
            // from the response.
            RedirectResult redirectResult = new RedirectResult(redirectUrl, "", backup);
            reader.close();
            isr.close();
            if (is != null) {
                is.close();
            }
            return redirectResult;
        } catch (Exception e) {
            // Reported with an empty code and the exception message; execution then continues to
            // the null return below.
            ReportHelper.reportRequestEventWithExtras(eventInfo.placementId, adEventListener.getOfferId(),
                    adEventListener.getOfferType(), adEventListener.getReportExtra(), url, "", e.getMessage());

        } finally {
            // Runs on every path, including the early return after a non-200 response.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
