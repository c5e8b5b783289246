/*
 * Shows a secondary-bid end card after the reward video. The card is either a bitmap loaded from
 * the bid's clickable payload into an ImageView or, when that payload is empty, the bid's display
 * string rendered in a web view. init registers with the state observer, builds the views and
 * starts loading; showEndCard later reveals whichever material is ready and tracks impressions,
 * hideEndCard hides the container and release frees the web view. Each render outcome goes through
 * reportRenderResult, which reports only the first success or error per controller. onStateChanged
 * turns play-state moves between 0 and a positive value into pause and resume tracker events.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.imageloader.CacheMode;
import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.WebViewUtils;
import com.bytedance.sdk.openadsdk.core.bid.AdBid;
import com.bytedance.sdk.openadsdk.core.bid.BaseAdBid;
import com.bytedance.sdk.openadsdk.core.bid.SdkInitHelper;
import com.bytedance.sdk.openadsdk.core.interaction.AdClickListener;
import com.bytedance.sdk.openadsdk.core.interaction.TouchEvent;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.EventReporter;
import com.bytedance.sdk.openadsdk.image2.ImageLoaderFactory;
import com.bytedance.sdk.openadsdk.image2.StatsCallback;
import com.bytedance.sdk.openadsdk.jslistener.JsBridgeListener;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * 处理配置图片作为endCard逻辑
 */
public class EndCardController implements JsBridgeListener {
  private final RewardComponentState rewardContext;
  private final AdModel nativeModel;
  private final Activity activity;
  private ImageView imageView;
  private SSWebView webView;
  private FrameLayout container;
  /**
   * Set only after a bitmap is decoded; showEndCard shows the image only when this is true.
   */
  private boolean imageLoaded;
  /**
   * True once there is an image URL or a non-null display string; without it showEndCard returns
   * false.
   */
  private boolean hasMaterial;
  /**
   * Last state seen from the observer, seeded from the value addListener returns.
   */
  private int playState;
  private AdClickListener touchListener;
  /**
   * Guards reportRenderResult so that only one render outcome is reported.
   */
  private volatile boolean hasReported;

  public EndCardController(RewardComponentState rewardContext) {
    this.rewardContext = rewardContext;
    nativeModel = rewardContext.model;
    activity = rewardContext.activity;
  }

  /**
   * Call once before showEndCard. The container is always built, but without a bid or secondary
   * bid no material is loaded and hasMaterial stays false.
   */
  public void init() {
    playState = rewardContext.stateObserver.addListener(this);

    container = (FrameLayout) com.anythink.expressad.video.bt.a.d_2.c("", activity);

    if (nativeModel.getAdBid() != null) {

      final BaseAdBid baseAdBid = nativeModel.getAdBid().getSecondaryBid();

      if (baseAdBid != null) {
        final String imageUrl = baseAdBid.getClickablePayload();
        if (!TextUtils.isEmpty(imageUrl)) {  // 有图片就不缓存 html了
          // An image URL takes precedence: the web view is never created, so webView stays null
          // and release has nothing to free.
          hasMaterial = true;
          imageView = (ImageView) com.anythink.expressad.video.bt.a.d_2.c("", activity);
          layoutImageView(baseAdBid.getWidth(), baseAdBid.getHeight(), nativeModel.getAdBid());

          // Requests the image at the bid's size, capped to the screen size and cached on disk;
          // the outcome arrives through the listener below.
          ImageLoaderFactory.createImageLoaderFromUrl(imageUrl).setWidth(baseAdBid.getWidth()).setHeight(baseAdBid.getHeight())
              .setMaxHeight(ScreenUtils.getScreenHeight(AppContext.getContext()))
              .setMaxWidth(ScreenUtils.getScreenWidth(AppContext.getContext()))
              .setCacheMode(CacheMode.DISK)
              .load(StatsCallback.create(nativeModel, imageUrl, new ResultListener<Bitmap>() {
                @Override
                public void onFailed(int code, String message, Throwable throwable) {
                  // On failure the image is hidden and -2 is reported; imageLoaded stays false, so
                  // showEndCard shows only the container.
                  if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                  }
                  reportRenderResult(-2, imageUrl);
                }

                @Override
                public void onSuccess(LoadResult<Bitmap> result) {
                  if (imageView != null && result != null) {
                    final Bitmap bitmap = result.getData();
                    // A success without a bitmap reports -1 and leaves imageLoaded false; a null
                    // result reports nothing.
                    if (bitmap == null) {
                      reportRenderResult(-1, imageUrl);
                      return;
                    }
                    imageView.setImageBitmap(bitmap);
                    imageLoaded = true;
                    reportSuccess();
                  }
                }
              }));
        } else {
          webView = (SSWebView) com.anythink.expressad.video.bt.a.d_2.c("", activity);
          initWebView();
          String htmlString = baseAdBid.getDisplayString();
          // A null display string leaves hasMaterial false, even though the web view was already
          // created and configured.
          if (htmlString != null) {
            hasMaterial = true;
            // Strings with this prefix load as a URL. Any other string is decrypted, the raw
            // string is used when decryption gives an empty result, and the text loads as inline
            // data.
            if (htmlString.startsWith(AppUtils.decodeBase64Utf8(""))) { // 是否为网址链接
              webView.loadUrl(htmlString);
            } else {
              String deHtmlString = SdkInitHelper.decrypt(htmlString);
              if (TextUtils.isEmpty(deHtmlString)) {
                deHtmlString = htmlString;
              }
              webView.setDefaultTextEncodingName(AppUtils.decodeBase64Utf8(""));
              webView.loadDataWithBaseURL(null, deHtmlString, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null);
            }
          }
        }
      }
    }
  }

  /**
   * Fits the image inside the screen and keeps its aspect ratio: a ratio no wider than the
   * screen's fills the height, a wider one fills the width, and the other side is rounded up.
   * Example: a 1000x500 image on a 1080x1920 screen has ratio 2.0 > 0.5625, so it becomes 1080
   * wide and ceil(1080/2.0)=540 tall. A zero size skips both the layout and the click listener.
   */
  private void layoutImageView(int imageWidth, int imageHeight, AdBid adBid) {
    if (imageWidth == 0 || imageHeight == 0 || imageView == null || activity == null) {
      return;
    }

    int newImageWidth;
    int newImageHeight;
    final int screenWidth = ScreenUtils.getScreenWidth(activity);
    final int screenHeight = ScreenUtils.getScreenHeight(activity);
    // 判断原图宽高比 是按宽等比例缩放还是按高
    if ((float) imageWidth / (float) imageHeight <= (float) screenWidth / (float) screenHeight) {
      newImageWidth = (int) Math.ceil(((float) screenHeight) * ((float) imageWidth / (float) imageHeight));
      newImageHeight = screenHeight;
    } else {
      newImageWidth = screenWidth;
      newImageHeight = (int) Math.ceil(((float) screenWidth) / ((float) imageWidth / (float) imageHeight));
    }

    // The cast throws ClassCastException unless the image view already carries FrameLayout layout
    // params.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
    params.width = newImageWidth;
    params.height = newImageHeight;

    imageView.setLayoutParams(params);

    // One listener handles both clicks and touches; setTouchEvent later forwards into it.
    touchListener = new AdClickListener(AppUtils.decodeBase64Utf8(""), adBid) {
      @Override
      public void onAdClicked() {
      }
    };

    imageView.setOnClickListener(touchListener);
    imageView.setOnTouchListener(touchListener);

  }

  /**
   * Integer.MAX_VALUE marks success and is reported at once with no payload. Any other code, such
   * as -2, -1 or an HTTP status, goes into a JSON payload that is reported on EventReporter's
   * executor. The tag is the bid token, or an empty string without a bid.
   */
  private void reportRenderResult(final int errorCode, final String errorMsg) {

    // 只上报一次
    if (hasReported) {
      return;
    }
    // The flag is set before reporting, so a web view that fires both progress 100 and
    // page-finished, or an error followed by success, is reported only once.
    hasReported = true;
    final String tag = nativeModel.getAdBid() != null ? nativeModel.getAdBid().getToken() : "";

    if (errorCode == Integer.MAX_VALUE) {
      EventReporter.report(AppContext.getContext(), nativeModel, tag, AppUtils.decodeBase64Utf8(""), (JSONObject) null);

    } else {
      EventReporter.execute(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
        @Override
        public void run() {
          // Exceptions thrown while building or sending the payload are caught, so the reporting
          // task does not throw.
          try {
            JSONObject output = new JSONObject();
            output.put(AppUtils.decodeBase64Utf8(""), errorCode);
            output.put(AppUtils.decodeBase64Utf8(""), errorCode);
            if (errorMsg != null) {
              output.put(AppUtils.decodeBase64Utf8(""), errorMsg);
            }
            EventReporter.report(AppContext.getContext(), nativeModel, tag, AppUtils.decodeBase64Utf8(""), output);
          } catch (Exception e) {

          }
        }
      });
    }
  }

  private void reportSuccess() {
    reportRenderResult(Integer.MAX_VALUE, null);
  }

  /**
   * 初始化WEBVIEW
   */
  private void initWebView() {
    // Success can fire from both progress 100 and onPageFinished; hasReported keeps only the first
    // one.
    webView.applyDefaultSettings();
    webView.setDisplayZoomControls(false);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (progress == 100) {
          reportSuccess();
        }
      }
    });

    webView.setWebViewClient(new SSWebView.BaseWebViewClient() {
      @Override
      public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        reportSuccess();
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Only main-frame HTTP errors are reported, and subresource failures are ignored. The
        // status code becomes the error code and the request URL becomes the message.
        if (!request.isForMainFrame()) {
          return;
        }
        int statusCode = errorResponse.getStatusCode();
        String url = request.getUrl() != null ? request.getUrl().toString() : null;
        reportRenderResult(statusCode, url);
      }
    });
  }

  @Override
  public void onStateChanged(int state) {
    // Example: a move from 0 to 2 fires pause events with the elapsed time and a move from 2 to 0
    // fires resume events; a move from 1 to 2 fires nothing but still updates playState.
    int oldState = playState;
    if (oldState == 0 && state > 0 && nativeModel.getAdBid() != null) {
      nativeModel.getAdBid().getTracker().firePauseEvents(rewardContext.rewardInfo.getElapsedTime());
    } else if (oldState > 0 && state == 0 && nativeModel.getAdBid() != null) {
      nativeModel.getAdBid().getTracker().fireResumeEvents(rewardContext.rewardInfo.getElapsedTime());
    }
    playState = state;
  }

  public void setTouchEvent(TouchEvent touchEvent) {
    // Has no effect until layoutImageView has created the listener, which it skips for zero image
    // sizes.
    if (touchListener != null) {
      touchListener.setTouchEvent(touchEvent);
    }
  }

  /**
   * 显示EndCard 并纠正时间
   */
  public boolean showEndCard(RewardInfo videoConfig) {

    // A loaded image is preferred; otherwise the web view is shown, even if it is still loading.
    // Impressions are tracked with the elapsed time, or with -1 when videoConfig is null.
    if (!hasMaterial) {
      return false;
    }

    if (imageView != null && imageLoaded) {
      imageView.setVisibility(View.VISIBLE);
    } else if (webView != null) {
      webView.setVisibility(View.VISIBLE);
    }

    // 显示容器
    ScreenUtils.setVisibilityIfChanged(container, View.VISIBLE);

    if (nativeModel != null) {
      if (nativeModel.getAdBid() != null) {
        BaseAdBid baseAdBid = nativeModel.getAdBid().getSecondaryBid();
        if (baseAdBid != null) {
          baseAdBid.trackImpressions(videoConfig != null ? videoConfig.getElapsedTime() : -1);
        }
      }
    }
    return true;
  }

  /**
   * Hides only the container, so the inner image or web view keeps its visibility for the next
   * show.
   */
  public void hideEndCard() {
    ScreenUtils.setVisibilityIfChanged(container, View.GONE);
  }

  /**
   * Only a web view is released here; an image-based end card has nothing to free.
   */
  public void release() {
    if (webView != null) {
      WebViewUtils.release(webView.getWebView());
    }
  }
}
