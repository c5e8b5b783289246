/*
 * Loads a campaign's main image through the shared bitmap cache and records each result in a
 * static concurrent map keyed by image URL, then notifies an optional listener and the splash
 * view. isSplashReady combines the view's video, H5 and image readiness flags according to which
 * URLs and HTML the campaign carries. Other helpers set a campaign's H5/native flags and pass HTML
 * to the SplashWebLoader singleton. The map is shared by all callers, so a result stays visible
 * until clearImageReady removes that URL.
 */
package com.anythink.expressad.splash.loader;

import com.anythink.expressad.foundation.resourcecache.BitmapCache;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.splash.view.ATSplashView;
import com.anythink.expressad.splash.view.ImageReadyListener;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class ImagePreloader {

    /**
     * Log tag for the readiness warnings written by isSplashReady.
     */
    private static String tag = app.util.AppUtils.decodeBase64Utf8("");

    private static int defaultState = 1;

    /**
     * Image ready map
     */
    private static ConcurrentHashMap<String, Boolean> imageReadyMap = new ConcurrentHashMap<>();

    /**
     * imageReady after image down success
     */
    public static void loadImages(final ATSplashView view, final CampaignInfo campaignInfo, final ImageReadyListener listener) {
        // The load is asynchronous and campaignInfo must be non-null; the outcome is stored under
        // the image URL so later readers of getImageReadyMap can see it.
        BitmapCache.getInstance(com.anythink.expressad.foundation.manager.AppContext.getInstance().getContext()).loadBitmap(campaignInfo.getImageUrl(), new BitmapLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap, String source) {
                // The map is written before the listener runs, so a listener that reads the map
                // inside onImageReady already sees true.
                imageReadyMap.put(campaignInfo.getImageUrl(), true);
                if (listener != null) {
                    listener.onImageReady();
                }
                if (view != null) {
                    view.setImageReady(true);
                }
            }

            @Override
            public void onLoadFailed(String failUrl, String message) {
                // A failure is stored as false rather than removed, so a lookup can tell a failed
                // load (false) from a URL that was never loaded or was cleared (no entry).
                imageReadyMap.put(campaignInfo.getImageUrl(), false);
                if (listener != null) {
                    listener.onImageFailed();
                }
                if (view != null) {
                    view.setImageReady(false);
                }
            }
        });

        // The extra image is requested only when its URL is non-empty; its result is neither
        // recorded nor reported, so readiness depends on the main image alone.
        if (TextUtils.isEmpty(campaignInfo.getExtraImageUrl())) {
            return;
        }
        BitmapCache.getInstance(com.anythink.expressad.foundation.manager.AppContext.getInstance().getContext()).loadBitmap(campaignInfo.getExtraImageUrl(), new BitmapLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap, String source) {

            }

            @Override
            public void onLoadFailed(String failUrl, String message) {

            }
        });


    }


    /**
     * Adjust the Campaign according to the data
     */
    private static CampaignInfo updateCampaignFlags(CampaignInfo campaignInfo) {
        // H5 is chosen when an HTML URL exists, or when the HTML data contains the decoded marker;
        // otherwise native. The two flags are always set as opposites, and the same object is
        // returned after being changed in place.
        if (!TextUtils.isEmpty(campaignInfo.getHtmlUrl())
                || (!TextUtils.isEmpty(campaignInfo.getHtmlData()) && campaignInfo.getHtmlData().contains(app.util.AppUtils.decodeBase64Utf8("")))) {
            campaignInfo.setUseH5(true);
            campaignInfo.setUseNative(false);
        } else {
            campaignInfo.setUseH5(false);
            campaignInfo.setUseNative(true);
        }
        return campaignInfo;
    }

    /**
     * Get the imageReadyMap
     */
    public static ConcurrentHashMap getImageReadyMap() {
        // Returns the live map rather than a copy, so callers see later updates and their own
        // changes affect every other reader.
        return imageReadyMap;
    }

    /**
     * try to load H5 resource
     */
    private static void loadH5(final ATSplashView view, final String htmlBody, final CampaignInfo campaignInfo,
                               String pJsBridgeId, String pSourceUrl, boolean pAllowSkip, int pIntervalSecond, boolean pComplete) {

        // htmlBody goes into the url field, which load later passes to the webview's loadUrl.
        SplashWebLoader.LoadParams loadParams = new SplashWebLoader.LoadParams();

        loadParams.setSourceUrl(pSourceUrl);
        loadParams.setBridgeId(pJsBridgeId);
        loadParams.setCampaign(campaignInfo);
        loadParams.setUrl(htmlBody);
        loadParams.setAllowSkip(pAllowSkip);
        loadParams.setCountdownS(pIntervalSecond);
        loadParams.setLoaded(pComplete);

        // The loader is a singleton, so its ready and pageFinished flags are shared by every load;
        // with a null listener, the outcome shows only through the view's H5-ready flag.
        SplashWebLoader loader = SplashWebLoader.SplashWebLoaderHolder.getInstance();
        loader.load(view, loadParams, null);

    }

    /**
     * Clear the image ready result
     *
     * @param imageUrl image url
     */
    public static void clearImageReady(String imageUrl) {
        // Removing the entry leaves the URL with no recorded result, so an outcome from an earlier
        // load is not read as the current one.
        imageReadyMap.remove(imageUrl);
    }

    /**
     * is Splash Ready
     */
    public static boolean isSplashReady(ATSplashView pARTSplashView, CampaignInfo campaignInfo) {

        // A null view always counts as not ready.
        if (pARTSplashView == null) {
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8(""));
            return false;
        }

        // Starts true and is narrowed in turn by video readiness and then H5 readiness; the H5
        // check runs only while the value is still true.
        boolean mIsSplashReady = true;

        if (!TextUtils.isEmpty(campaignInfo.getVideoUrl())) {
            mIsSplashReady = pARTSplashView.isVideoReady();
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(mIsSplashReady)));
        }
        if (mIsSplashReady && !TextUtils.isEmpty(campaignInfo.getHtmlUrl())) {
            mIsSplashReady = pARTSplashView.isH5Ready();
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(mIsSplashReady)));
        } else if (mIsSplashReady && TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && !TextUtils.isEmpty(campaignInfo.getHtmlData())) {
            mIsSplashReady = pARTSplashView.isH5Ready();
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(mIsSplashReady)));
        }

        // Without both an HTML URL and HTML data, a non-image campaign is never ready, even when
        // its video is ready.
        if (TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && TextUtils.isEmpty(campaignInfo.getHtmlData())) {
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8(""));
            mIsSplashReady = false;
        }
        // For image ads every earlier result is discarded: an empty image URL gives false,
        // otherwise the view's image flag decides. Example: image ad, no HTML, image ready, so the
        // result is true despite the check above.
        if (campaignInfo.isImageAd()) {
            mIsSplashReady = false;
            if (!TextUtils.isEmpty(campaignInfo.getImageUrl()))
                mIsSplashReady = pARTSplashView.isImageReady();
            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(mIsSplashReady)));
        }
        return mIsSplashReady;
    }

    /**
     * get the absolute path of file through the file name
     */
    private static String getFileAbsolutePath(String pFileName) {
        // Returns an empty string when the file does not exist or the lookup fails; otherwise
        // returns the decoded prefix followed by the absolute path.
        String mFilePath = "";
        try {
            File mFile = new File(pFileName);
            if (mFile.exists()) {
                mFilePath = app.util.AppUtils.decodeBase64Utf8("") + mFile.getAbsolutePath();
            }

        } catch (Throwable e) {
            // The inner catch swallows any Exception, for example the NullPointerException from a
            // null file name, while an Error passes out of the method.
            try {
                throw e;
            } catch (Exception e1) {
                e1.getMessage();

            }
        }

        return mFilePath;
    }

}
