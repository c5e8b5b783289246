/*
 * Builds one process-wide image loader and hands out request builders, cache streams and cache
 * checks that all go through it. The loader lives in a nested holder class, so it is created on
 * first use from the application context, with a memory limit scaled to the heap, a disk cache
 * directory and the shared IO executor. Its network client runs each image request as a blocking
 * GET on the HTTP client kept by ImageLoaderManager and wraps the outcome, success or failure, in
 * a DataResponse with optional timing and headers. Builders get a NetLogger step logger attached
 * when SessionUrlUtils allows it.
 */
package com.bytedance.sdk.openadsdk.image2;

import android.content.Context;

import app.util.AppUtils;

import com.bytedance.sdk.component.net.core.DownloadConfig;
import com.bytedance.sdk.component.net.core.Headers;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response;
import com.bytedance.sdk.component.imageloader.ImageLoader;
import com.bytedance.sdk.component.imageloader.ImageRequestBuilder;
import com.bytedance.sdk.component.imageloader.ImageResponse;
import com.bytedance.sdk.component.imageloader.NetRequest;
import com.bytedance.sdk.component.imageloader.NetworkClient;
import com.bytedance.sdk.component.imageloader.impl.ClientFactory;
import com.bytedance.sdk.component.cache.DiskCacheConfig;
import com.bytedance.sdk.component.imageloader.impl.config.ClientConfig;
import com.bytedance.sdk.component.cache.util.IoUtils;
import com.bytedance.sdk.component.imageloader.model.DataResponse;
import com.bytedance.sdk.component.imageloader.model.TimingInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdItem;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.util.SessionUrlUtils;
import com.bytedance.sdk.openadsdk.utils.TaskExecutor;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ImageLoaderFactory {

    /**
     * Keeping the loader in a static nested class means createLoader runs on the first touch of
     * any holder member, so AppContext must already have a context by then.
     */
    public static final class ImageLoaderHolder {
        private static ImageLoader loader = createLoader(AppContext.getContext());

        /**
         * Requests the model's URL at its own width and height, capped to the screen size and
         * cached under the model's key.
         */
        public static ImageRequestBuilder fromModel(AdItem model) {
            ImageRequestBuilder builder = loader.load(model.getUrl()).width(model.getWidth()).height(model.getHeight()).maxHeight(ScreenUtils.getScreenHeight(AppContext.getContext())).maxWidth(ScreenUtils.getScreenWidth(AppContext.getContext())).key(model.getKey());
            return attachDebugInterceptor(builder);
        }

        /**
         * Plain URL request bounded only by the screen size; no target size or custom cache key is
         * set.
         */
        public static ImageRequestBuilder fromUrl(String url) {
            ImageRequestBuilder builder = loader.load(url).maxHeight(ScreenUtils.getScreenHeight(AppContext.getContext())).maxWidth(ScreenUtils.getScreenWidth(AppContext.getContext()));
            return attachDebugInterceptor(builder);
        }

        public static ImageLoader getLoader() {
            return loader;
        }

        /**
         * Worked limits: a 256 MB max heap gives 16 MB; a 64 MB heap gives 4 MB, raised to 10 MB;
         * a 1536 MB heap gives 96 MB, lowered to 80 MB.
         */
        private static ImageLoader createLoader(Context context) {
            // Memory limit is a sixteenth of the max heap, clamped to 10-80 MB
            DiskCacheConfig cacheConfig = new DiskCacheConfig(Math.max(Math.min(Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16, 83886080), 10485760), 41943040L, new File(CacheDirFactory.getImageCacheDir()));
            // fetch only forwards to doRequest, so every image network call takes the path below.
            return ClientFactory.create(context, new ClientConfig.Builder().cacheConfig(cacheConfig).executor(TaskExecutor.getIoExecutor()).networkClient(new NetworkClient() {
                @Override
                public ImageResponse fetch(NetRequest request) {
                    return doRequest(request);
                }

                // Runs the GET synchronously; start, response and end times are stamped only when
                // the request asks for timing, with the response time taken once the call returns
                // and the end time after the whole body is read.
                public DataResponse doRequest(NetRequest netRequest) {
                    DownloadConfig okhttp = ImageLoaderManager.getInstance().getHttpClient().getHttpClient();
                    Request request = new Request.RequestBuilder().url(netRequest.getUrl()).get().build();
                    Response response = null;
                    TimingInfo info2 = netRequest.shouldRecordTiming() ? new TimingInfo() : null;
                    if (info2 != null) {
                        info2.setStartTime(System.currentTimeMillis());
                    }
                    try {
                        response = okhttp.newCall(request).execute();
                        if (info2 != null) {
                            info2.setResponseTime(System.currentTimeMillis());
                        }
                        Map<String, String> headers = extractHeaders(netRequest, response);
                        // The full body is buffered as a byte array before the response is closed,
                        // so a large image is held in memory in full.
                        byte[] body = response.body().bytes();
                        if (info2 != null) {
                            info2.setEndTime(System.currentTimeMillis());
                        }
                        // The status code is passed through as is, so a non-2xx reply still comes
                        // back here as a normal DataResponse rather than through buildError.
                        DataResponse response2 = new DataResponse<>(response.code(), body, "", headers);
                        response2.setTimingInfo(info2);
                        return response2;
                    } catch (Throwable e) {
                        // Any throwable from the call, the header copy or the body read turns into
                        // an error response instead of propagating.
                        return buildError(info2, e);
                    } finally {
                        // Runs on both the success and the error path; on success the body has
                        // already been copied out by this point.
                        IoUtils.closeQuietly(response);
                    }
                }

                // Logs the failure, stamps the end time when timing is on, and returns a
                // DataResponse carrying the exception with the fixed code 98765 in place of an
                // HTTP status.
                private DataResponse buildError(TimingInfo timingInfo, Throwable exception) {
                    Logger2.d(AppUtils.decodeBase64Utf8(""), exception.getMessage());
                    if (timingInfo != null) {
                        timingInfo.setEndTime(System.currentTimeMillis());
                    }
                    DataResponse response = new DataResponse<>(98765, exception, AppUtils.decodeBase64Utf8(""));
                    response.setTimingInfo(timingInfo);
                    return response;
                }

                // Returns null unless the request asked for headers. Entries with a null name are
                // skipped, and a repeated name keeps only its last value, so two Set-Cookie lines
                // leave just the second.
                private Map<String, String> extractHeaders(NetRequest request, Response response) {
                    if (request.shouldReturnHeaders()) {
                        Headers headers = response.headers();
                        Map<String, String>  result = new HashMap<>();
                        String key;
                        String value;
                        for (int i = 0, size = headers.size(); i < size; i++) {
                            key = headers.name(i);
                            value = headers.value(i);
                            if (key != null) {
                                result.put(key, value);
                            }
                        }
                        return result;
                    } else {
                        return null;
                    }
                }
            }).build());
        }

        /**
         * Reads a cached image for the URL and size string straight from the loader's cache.
         */
        public static InputStream openStream(String url, String size) {
            return loader.getCacheStream(url, size);
        }

        public static boolean hasImageCache(String url, String targetSize, String info) {
            return loader.hasCache(url, targetSize, info);
        }
    }

    /**
     * The outer static methods only forward to the holder, so calling any of them triggers the
     * one-time loader creation.
     */
    public static ImageRequestBuilder createImageLoaderFromModel(AdItem model) {
        return ImageLoaderHolder.fromModel(model);
    }

    public static ImageRequestBuilder createImageLoaderFromUrl(String url) {
        return ImageLoaderHolder.fromUrl(url);
    }

    /**
     * Each builder gets its own new NetLogger, so every request is logged under a distinct
     * numbered tag with its own running total.
     */
    private static ImageRequestBuilder attachDebugInterceptor(ImageRequestBuilder builder) {
        if (SessionUrlUtils.canAppendParam()) {
            return builder.sensorInfo(new NetLogger());
        }
        return builder;
    }

    public static ImageLoader getImageLoader() {
        return ImageLoaderHolder.getLoader();
    }

    public static InputStream openImageStream(String url, String size) {
        return ImageLoaderHolder.openStream(url, size);
    }

    public static boolean hasImageCache(String url, String targetSize, String info) {
        return ImageLoaderHolder.hasImageCache(url, targetSize, info);
    }
}
