/*
 * Makes one HTTP request per fetch without following redirects, copies status and headers into a
 * FetchResponse, and reads the body only for small 200 responses. State carries across calls on
 * one instance: the last URL fetched without error is sent back as a request header next time when
 * the SDK settings enable cookies, and the current response is shared with readStream. Settings
 * are taken from the global config at construction.
 */
package com.anythink.expressad.loader;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.anythink.core.common.device.DeviceUtils;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public class UrlFetcher {
    private static final String EMPTY = "";
    /**
     * Applied to both the connect and the read timeout, so a stalled request can take up to 60
     * seconds in each phase.
     */
    private static final int TIMEOUT_MS = 60000;
    /**
     * Bounds both the declared content length and the byte length of the decoded body; 3,145,728
     * is 3 × 1024 × 1024.
     */
    private final int maxSize = 3145728; // 3M
    /**
     * Set only at the end of a fetch that did not throw, and sent as a header on the next fetch
     * when cookies are enabled.
     */
    private String lastUrl;
    private boolean enabled = true;
    private SdkSettings settings;
    private UrlFetcher.FetchResponse response;

    /**
     * Plain field holder; contentLength follows HttpURLConnection and is -1 when the length is
     * unknown, and body stays null unless the body was read.
     */
    public static final class FetchResponse {
        public int statusCode;
        public String location;
        public String setCookie;
        public String contentType;
        public String contentEncoding;
        public int contentLength;
        public String errorMessage;
        public String body;

        /**
         * String concatenation turns any null field into the text null, so the summary never fails
         * on missing headers.
         */
        public final String getSummary() {

            return AppUtils.decodeBase64Utf8("") + statusCode + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + location + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + contentType + AppUtils.decodeBase64Utf8("")
                    + AppUtils.decodeBase64Utf8("") + contentLength + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + contentEncoding + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + setCookie;
        }

        @Override
        public final String toString() {
            return new StringBuilder(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(statusCode).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                    .append(location).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                    .append(contentType).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(contentLength).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                    .append(contentEncoding).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(setCookie).toString();
        }
    }

    /**
     * Falls back to creating the global config when none exists, so fetch has settings to ask
     * about cookies.
     */
    public UrlFetcher() {
        ConfigManager.getInstance();
        AppContext.getInstance().getAppId();
        this.settings = ConfigManager.getGlobalConfig();
        if (this.settings == null) {
            ConfigManager.getInstance();
            this.settings = ConfigManager.createGlobalConfig();
        }
    }

    /**
     * Lines are joined without separators, so two lines "a" and "b" come back as "ab"; the reader
     * uses the platform default charset, and on error whatever was read so far is returned.
     */
    private String readStream(InputStream inputStream, boolean isGzip) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;

        try {
            InputStream newInputStream = inputStream;
            if (isGzip) {
                newInputStream = new GZIPInputStream(inputStream);
            }

            reader = new BufferedReader(new InputStreamReader(newInputStream));
            while (true) {
                String str = reader.readLine();
                if (str == null) {
                    break;
                }

                builder.append(str);
            }
        } catch (Exception ex) {
            // fetch creates the response before reading, so when called from there an error is
            // only printed and the partial text returned.
            if (this.response == null) {
                this.response = new UrlFetcher.FetchResponse();
                this.response.errorMessage = ex.getMessage();
            }

            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

        }

        return builder.toString();
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final UrlFetcher.FetchResponse fetch(String url, boolean isCache, boolean isRefresh, CampaignInfo campaignInfo) {
        // URLUtil.isNetworkUrl accepts only http and https URLs; anything else returns null
        // without creating a response.
        if (!URLUtil.isNetworkUrl(url)) {
            return null;
        } else {
            url = url.replace(" ", AppUtils.decodeBase64Utf8(""));
            boolean isHttps = URLUtil.isHttpsUrl(url);

            AdLog.logInfo(EMPTY, url);
            this.response = new UrlFetcher.FetchResponse();
            HttpURLConnection connection = null;

            try {
                URL realUrl = new URL(url);
                connection = (HttpURLConnection) realUrl.openConnection();
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                // The build-info header goes out for plain requests or when there is no campaign;
                // for a cache or refresh request with a campaign it is sent only when the matching
                // flag is 1, so isCache true with cacheFlag 0 sends none.
                if ((!isCache && !isRefresh) || campaignInfo == null) {
                    connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), DeviceUtils.getBuildInfo());
                }
                if (isCache && campaignInfo != null) {
                    // cacheflag=1-->使用buildinfo
                    if (campaignInfo.getCacheFlag() == 1) {
                        connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), DeviceUtils.getBuildInfo());
                    }
                }
                if (isRefresh && campaignInfo != null) {
                    // 如果refreshflag为1-->使用buildinfo
                    if (campaignInfo.getRefreshFlag() == 1) {
                        connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), DeviceUtils.getBuildInfo());
                    }
                }
                connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                boolean cookieEnabled = this.settings.isCookieEnabled();
                // The previous URL is echoed only with cookies enabled and after at least one
                // earlier fetch completed without throwing.
                if (cookieEnabled && !TextUtils.isEmpty(this.lastUrl)) {
                    connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), this.lastUrl);
                }

                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                // Redirects are not followed, so a redirect status and its location value are
                // returned to the caller instead.
                connection.setInstanceFollowRedirects(false);
                connection.connect();
                this.response.location = connection.getHeaderField(AppUtils.decodeBase64Utf8(""));
                this.response.setCookie = connection.getHeaderField(AppUtils.decodeBase64Utf8(""));
                this.response.statusCode = connection.getResponseCode();
                this.response.contentType = connection.getContentType();
                this.response.contentLength = connection.getContentLength();
                this.response.contentEncoding = connection.getContentEncoding();

                AdLog.logInfo(EMPTY, this.response.toString());

                // Decides whether readStream unwraps the stream with GZIPInputStream, matching the
                // encoding case-insensitively.
                boolean gzip = AppUtils.decodeBase64Utf8("").equalsIgnoreCase(this.response.contentEncoding);
                String body = null;
                // The body is read only for status 200, enabled true, a declared length strictly
                // between 0 and maxSize, and a URL without the decoded suffix; a response of
                // unknown length, reported as -1, is never read.
                boolean gzipResponse = this.response.statusCode == 200 && this.enabled && this.response.contentLength > 0 && this.response.contentLength < this.maxSize && !TextUtils.isEmpty(url) && !url.endsWith(AppUtils.decodeBase64Utf8(""));
                if (gzipResponse) {
                    try {
                        InputStream inputStream = connection.getInputStream();
                        body = this.readStream(inputStream, gzip);
                        if (!TextUtils.isEmpty(body)) {
                            // The decoded text is checked again against maxSize by its
                            // default-charset byte length and then trimmed; an exception while
                            // reading is swallowed, so the response still carries its header
                            // fields.
                            byte[] encodedBytes = body.getBytes();
                            if (encodedBytes != null && encodedBytes.length > 0 && encodedBytes.length < this.maxSize) {
                                this.response.body = body.trim();
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }

                // Reached only when nothing above threw, so a failed request leaves the previous
                // lastUrl in place.
                this.lastUrl = url;
            } catch (Throwable e) {
                // The response is still returned, holding whatever fields were filled before the
                // failure plus the error message.
                this.response.errorMessage = e.getMessage();
                AdLog.logDebug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }

            }

            return this.response;
        }
    }
}
