/*
 * Loads a splash ad and shows it inside a container supplied by the app. The constructor builds a
 * webview, a splash view that wraps it, and a webview loader; the loader's listener drives the
 * webview's client. load() gives a SplashAdLoader the current screen size, countdown, orientation
 * and config, and a lock-guarded flag blocks overlapping loads. setContainer() takes the loader's
 * current ad and builds a SplashAdDispatcher that relays show events. It then calls showAd, which
 * attaches the splash view and asks the webview loader to show it once its resources are ready.
 * The dispatcher writes the public active flag, and getRequestId reads it to choose which loader
 * supplies the token.
 */
package com.anythink.expressad.splash.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ViewUtils;
import com.anythink.core.common.manager.ReadyChecker;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.out.SplashLoadListener;
import com.anythink.expressad.out.SplashPopInfo;
import com.anythink.expressad.out.SplashShowListener;
import com.anythink.expressad.splash.loader.ImagePreloader;
import com.anythink.expressad.splash.loader.SplashAdLoader;
import com.anythink.expressad.splash.loader.SplashWebViewLoader;
import com.anythink.expressad.splash.view.ATSplashPopView;
import com.anythink.expressad.splash.view.ATSplashView;
import com.anythink.expressad.splash.view.ATSplashWebview;
import com.anythink.expressad.splash.view.SplashWebViewClient;

public final class SplashAdController implements ReadyChecker, com.anythink.core.common.manager.AdHolder {

    private static String TAG = AppUtils.decodeBase64Utf8("");
    
    private Context mContext;
    
    private String mPlacementId;
    private String mUnitId;
    
    private boolean mFullScreen;
    
    private SplashAdLoader mSplashAdLoader;
    
    private SplashEventListener mEventListener;
    
    private SplashShowListener mNormalListener;
    
    private ViewGroup mContainer;
    private View mIconView;
    private boolean mClickable;
    private ViewGroup mAdContainer;
    
    /**
     * Starts from the SDK context's screen size. The constructor replaces it with the given
     * context's display metrics, and computeScreenSize can shrink it later to make room for an
     * icon.
     */
    private int mScreenWidth = DeviceInfo2.getScreenWidth(SdkConfig.getInstance().getContext()), mScreenHeight = DeviceInfo2.getScreenHeight(SdkConfig.getInstance().getContext());
    
    private SplashAdDispatcher mDispatcher;
    
    /**
     * Set under redLock in load() and cleared only by resetLoadState(), so each new load needs
     * that reset first.
     */
    private boolean mIsLoading = false;
    
    /**
     * setContainer resets any value outside 2..10 to 5 before showing.
     */
    private int mCountDownTime = 5;
    
    private Object redLock = new Object();
    
    /**
     * The dispatcher sets this true when a show succeeds and false when a show fails or the ad
     * closes. getRequestId uses it to pick which loader's token to return.
     */
    public boolean active = false;
    
    private ConfigEntry mConfig;
    
    /**
     * Holds the campaign last passed to showAd, which createPopView later uses.
     */
    private CampaignInfo mTempCampaign;
    
    private ATSplashWebview mSplashWebView = null;
    
    private ATSplashView mSplashView = null;
    
    private ATSplashPopView mPopView;
    
    /**
     * True only between startCountDown and releasePopView. Pause and resume touch the pop view's
     * countdown only while it is set.
     */
    private boolean countDownMark = false;
    
    /**
     * computeScreenSize reads this: 1 reserves space below the ad and 2 reserves space beside it.
     * Any other value leaves the size unchanged.
     */
    private int mForceOrientation = 1;
    
    /**
     * Held in seconds; load() multiplies it by 1000 for the loader, so 3 becomes 3000.
     */
    private long mTimeOut = 0;
    
    private boolean isPreload = false;

    private SplashWebViewLoader mSplashWebViewLoader;

    /**
     * The webview loader is created first because the webview client needs its listener.
     */
    public SplashAdController(final Context context, final String placementId, final String unitId) {
        this.mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.mPlacementId = placementId;
        this.mUnitId = unitId;
        this.mContext = context;

        if (mSplashWebViewLoader == null) {
            mSplashWebViewLoader = new SplashWebViewLoader(context,placementId,unitId);
        }
        
        if (mSplashWebView == null) {
            // If the webview constructor throws, the error is swallowed and mSplashWebView stays
            // null. The splash view is then given a null webview, and no client is attached.
            try{
                mSplashWebView = new ATSplashWebview(context);
            }catch (Exception e){
            }
            if (mSplashWebView != null) {
                SplashWebViewClient client = new SplashWebViewClient(unitId, mSplashWebViewLoader.getWebViewListener());
                mSplashWebView.setWebViewClient(client);
        	}
        }
        
        if (mSplashView == null) {
        	mSplashView = new ATSplashView(context);
        	mSplashView.setSplashWebview(mSplashWebView);
        }
    }

    @Override
    public final boolean isReady() {
        boolean flag = false;
        
		if (mSplashAdLoader != null && mSplashAdLoader.getCurrentAd() != null
				&& ImagePreloader.isSplashReady(mSplashView, mSplashAdLoader.getCurrentAd())) {
			flag = true;
		}
        
        return flag;
    }
    
    
    /**
     * Uses mTempCampaign, so it depends on showAd having run. It passes the dispatcher so pop-view
     * events reach the same callbacks, and it keeps the view in mPopView so the countdown methods
     * can reach it.
     */
    private ViewGroup createPopView(SplashPopInfo campaign) {
    	
    	ATSplashPopView.Options data = new ATSplashPopView.Options(
        																				this.mPlacementId, 
        																				this.mUnitId, 
        																				campaign.getPopType(), 
        																				this.mTempCampaign);
        mPopView = new ATSplashPopView(SdkConfig.getInstance().getContext(), data, mDispatcher);
        
        return mPopView;
    }

    /**
     * Example in portrait mode (1): a screen height of 2000 with an icon 400 high gives an ad area
     * of 2000-400=1600. With an icon 600 high, 2000 is less than 2400, so both sizes become 0.
     * Landscape mode (2) applies the same check to the width.
     */
    private void computeScreenSize(final int width, final int height) {
        final int screenW = DeviceInfo2.getScreenWidth(SdkConfig.getInstance().getContext());
        final int screenH = DeviceInfo2.getScreenHeight(SdkConfig.getInstance().getContext());
        if (this.mForceOrientation == 1) {
            if (screenH >= 4 * height) {
                this.mScreenWidth = screenW;
                this.mScreenHeight = screenH - height;
            } else {
                final int n = 0;
                this.mScreenWidth = n;
                this.mScreenHeight = n;
            }
        } else if (this.mForceOrientation == 2) {
            if (screenW >= 4 * width) {
                this.mScreenWidth = screenW - width;
                this.mScreenHeight = screenH;
            } else {
                final int n2 = 0;
                this.mScreenWidth = n2;
                this.mScreenHeight = n2;
            }
        }
    }
    
    public final void setCountDownSeconds(final int n) {
        this.mCountDownTime = n;
    }
    
    private void setTimeout(long n) {
        this.mTimeOut = n;
    }

    /**
     * Does the same setup as the constructor, but uses the SDK context when none is given. Each
     * piece is created only if it is missing.
     */
    private void initViews(Context context){
        if (mSplashWebViewLoader == null) {
        	if (context != null) {
                mSplashWebViewLoader = new SplashWebViewLoader(context,mPlacementId,mUnitId);
        	} else {
        		mSplashWebViewLoader = new SplashWebViewLoader(SdkConfig.getInstance().getContext(),mPlacementId,mUnitId);
        	}
        }
        
        if (mSplashWebView == null) {
            try{
            	if (context != null) {
                    mSplashWebView = new ATSplashWebview(context);
            	} else {
            		mSplashWebView = new ATSplashWebview(SdkConfig.getInstance().getContext());
            	}
            }catch (Exception e){
            }
            if (mSplashWebView != null) {
                SplashWebViewClient client = new SplashWebViewClient(mUnitId, mSplashWebViewLoader.getWebViewListener());
                mSplashWebView.setWebViewClient(client);
        	}
        }
        
        if (mSplashView == null) {
        	if (context != null) {
        		mSplashView = new ATSplashView(context);
        	} else {
        		mSplashView = new ATSplashView(SdkConfig.getInstance().getContext());
        	}
        	mSplashView.setSplashWebview(mSplashWebView);
        }
    }
    
    /**
     * The layout params' width and height size the reserved icon area. That happens only when an
     * icon is given.
     */
    private void setIconView(View iconView, RelativeLayout.LayoutParams params) {
        this.mIconView = iconView;
        if (mIconView != null) {
            final int width = params.width;
            final int height = params.height;
            this.computeScreenSize(width, height);
            if (mSplashView != null) {
            	mSplashView.setIconVg(iconView,params);
            }
        }
    }
    
    /**
     * n is the number of retries left. Example: n=3 allows up to four readiness checks, each
     * posted 1 ms after the last on the webview loader's handler. When n reaches 0 and the ad is
     * still not ready, failure goes to the dispatcher. showAd passes 0, so an ad that is not ready
     * fails at once.
     */
    private void tryShow(final CampaignInfo campaign, final int n, final boolean b) {
        if (ImagePreloader.isSplashReady(mSplashView, campaign)) {
            this.bindTouchListeners();

            // The loader gets its countdown, ad container and callback before show() so that the
            // show uses them.
            mSplashWebViewLoader.setCountDownSeconds(mCountDownTime);
            mSplashWebViewLoader.setAdContainer(mAdContainer);
            mSplashWebViewLoader.setShowCallback(mDispatcher);

            AdLog.logDebug(TAG, AppUtils.decodeBase64Utf8(""));

            if (this.mContainer != null) {
                this.mContainer.removeAllViews();
                // A View can have only one parent, so it is detached first; otherwise addView
                // would throw.
                ViewUtils.removeFromParent(this.mSplashView);
                // -1 is MATCH_PARENT, so the splash view fills the container.
                this.mContainer.addView(mSplashView, new ViewGroup.LayoutParams(-1, -1));
            }

            mSplashWebViewLoader.setFullScreen(mFullScreen);
            mSplashWebViewLoader.show(campaign, mSplashView);

        }
        else if (n > 0) {
            this.mSplashWebViewLoader.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SplashAdController.this.tryShow(campaign, n - 1, b);
                }
            }, 1L);
        }
        else {
            if (mDispatcher != null) {
                mDispatcher.onShowFail(AppUtils.decodeBase64Utf8(""));
            }
        }
    }

    /**
     * An empty token reports failure straight to the listener, with no dispatcher; otherwise
     * setContainer runs the full show path.
     */
    private void showOrFail(String token, ViewGroup container) {
        if (TextUtils.isEmpty(token)) {
            if (this.mNormalListener != null) {
                this.mNormalListener.onShowFailed(AppUtils.decodeBase64Utf8(""));
            }
        } else {
            this.setContainer(container);
        }
    }
    
    private void setOrientation(final int mForceOrientation) {
        this.mForceOrientation = mForceOrientation;
    }
    
    private void setAdContainer(ViewGroup adContainer) {
        this.mAdContainer = adContainer;
    }

    private void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    /**
     * Before a show succeeds, the token comes from the ad loader; after it, from the webview
     * loader. If the chosen loader is null, the result is an empty string.
     */
    private String getRequestId() {
        String mBidToken = "";
        if (!active) {
            if (mSplashAdLoader != null) {
                mBidToken = mSplashAdLoader.getToken();
            }
        } else if (mSplashWebViewLoader != null) {
            mBidToken = mSplashWebViewLoader.getToken();
        }

        return mBidToken;
    }
    
    private void startCountDown() {
    	countDownMark = true;
    	if (mPopView != null) {
    		mPopView.startCountDown();
    	}
    }
    
    private void releasePopView() {
    	countDownMark = false;
    	if (mPopView != null) {
    		mPopView.release();
    	}
    }

    /**
     * The webview loader always resumes, but the pop view resumes only if its countdown was
     * started.
     */
    private void resumeCountDown() {
    	if (mSplashWebViewLoader != null) {
    		mSplashWebViewLoader.resume();
    	}
    	
    	if (mPopView != null && countDownMark) {
    		mPopView.reStartCountDown();
    	}
    }
    
    /**
     * Both listeners record the touch point on the splash view and return false so the event still
     * reaches normal click handling. Only the webview's listener catches and logs exceptions.
     */
    private void bindTouchListeners() {
        if (this.mSplashWebView != null) {
        	this.mSplashWebView.setOnTouchListener(new OnTouchListener() {

                @Override
                public final boolean onTouch(final View view, final MotionEvent motionEvent) {
                	try {
                		SplashAdController.this.mSplashView.setTouchLocation(motionEvent);
                    }
                    catch (Exception ex) {
                    	AdLog.logError(SplashAdController.TAG, motionEvent + AppUtils.decodeBase64Utf8(""), ex);
                    }
                	
                	return false;
                }
            });
        }
        
        if (mSplashView != null) {
        	mSplashView.setOnTouchListener(new OnTouchListener() {

                @Override
                public final boolean onTouch(final View view, final MotionEvent motionEvent) {
                	SplashAdController.this.mSplashView.setTouchLocation(motionEvent);
                	return false;
                }
            });
        }
    }
    
    private void pauseCountDown() {
    	if (mSplashWebViewLoader != null) {
    		mSplashWebViewLoader.pause();
    	}
    	
    	if (mPopView != null && countDownMark) {
    		mPopView.pauseCountDown();
    	}
    }
    
    /**
     * This is the show entry point after a load. The config is fetched lazily from the cache by
     * app id and unit id, and a new dispatcher is built each call.
     */
    public final void setContainer(ViewGroup container) {
        this.mContainer = container;
        if (mSplashView != null) {
            mSplashView.setDevContainer(container);
        }

        CampaignInfo mCurrentCampaign = null;
        if (this.mSplashAdLoader != null) {
            mCurrentCampaign = this.mSplashAdLoader.getCurrentAd();
        }

        if (mCurrentCampaign != null) {
            if (mConfig == null) {
                ConfigManager.getInstance();
                final ConfigEntry loadCachedConfigs = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), mUnitId);
                mConfig = loadCachedConfigs;
            }
            mDispatcher = new SplashAdDispatcher(this, mNormalListener, mConfig.getShowRate(), mCurrentCampaign);
            
        	AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
        	
			// Example: 1 or 12 becomes 5, while 2 and 10 are kept.
			if (this.mCountDownTime < 2 || this.mCountDownTime > 10) {
				this.mCountDownTime = 5;
			}
			// Passes false so showAd keeps the dispatcher just built.
			this.showAd(mCurrentCampaign, false);
        } else {
            if (mNormalListener != null) {
                mNormalListener.onShowFailed(AppUtils.decodeBase64Utf8(""));
            }
        }
    }
    
    /**
     * The synchronized check-and-set stops two loads from running at once. A second call reports
     * failure to the event listener and returns.
     */
    public final void load(AdResponse adResponse) {
        synchronized (this.redLock) {
            if (mIsLoading) {
                if (mEventListener != null) {
                    mEventListener.onLoadFailed(AppUtils.decodeBase64Utf8(""));
                    mIsLoading = true;
                }
                return;
            }
            mIsLoading = true;
        }
        
        mSplashView.clearResState();

        // A fresh config is made for each load, while the ad loader is created once and reused.
        mConfig = new ConfigEntry();
        
        if (mSplashAdLoader == null) {
            mSplashAdLoader = new SplashAdLoader(
            										mPlacementId, 
            										mUnitId, 
            										this.mTimeOut * 1000
            							   		);
        }

        if (mEventListener != null) {
            // The request token is cleared before the new request.
            mEventListener.setRequestToken("");
            mSplashAdLoader.setEventListener(mEventListener);
        }

        // Settings are copied into the loader at this point, so later setter calls take effect
        // only on the next load.
        mSplashView.resetLoadState();
        mSplashAdLoader.setCountDownSeconds(mCountDownTime);
        mSplashAdLoader.setSplashView(mSplashView);
        mSplashAdLoader.setConfig(mConfig);
        mSplashAdLoader.setScreenSize(mScreenWidth, mScreenHeight);
        mSplashAdLoader.setLandscape(mFullScreen);
        mSplashAdLoader.setSkipCache(isPreload);
        mSplashAdLoader.setOrientation(mForceOrientation);
        
        mSplashAdLoader.loadAd(adResponse);
    }
    
    public final void setCallback(SplashShowListener listener) {
        this.mNormalListener = listener;
    }
    
    public final boolean isLoading() {
        return this.mIsLoading;
    }
    
    public final void resetLoadState() {
        this.mIsLoading = false;
    }
    
    public final void setFullScreen(final boolean mFullScreen) {
        this.mFullScreen = mFullScreen;
    }
    
    /**
     * When b is true, the dispatcher is rebuilt for the given campaign; when b is false, the one
     * made by setContainer is used. Without a container, failure goes through the dispatcher, and
     * nothing is reported if there is none.
     */
    public final void showAd(CampaignInfo campaign, boolean b) {
        if (campaign != null) {
            if (b) {
                if (mConfig == null) {
                    ConfigManager.getInstance();
                    final ConfigEntry loadCachedConfigs = ConfigManager.getCachedConfig(AppContext.getInstance().getAppId(), mUnitId);
                    mConfig = loadCachedConfigs;
                }
                mDispatcher = new SplashAdDispatcher(this, mNormalListener, mConfig.getShowRate(), campaign);
            }
        }
        mTempCampaign = campaign;
        if (this.mContainer == null) {
            if (mDispatcher != null) {
                mDispatcher.onShowFail(AppUtils.decodeBase64Utf8(""));
            }
            return;
        }
        if (mSplashWebViewLoader == null) {
            mSplashWebViewLoader = new SplashWebViewLoader(this.mContainer.getContext(), mPlacementId, mUnitId);
        }
        this.tryShow(campaign, 0, b);
    }

    public final long getTimeout() {
        return this.mTimeOut;
    }
    
    public final boolean isFullScreen() {
        return this.mFullScreen;
    }
    
    public final int getCountDownSeconds() {
        return this.mCountDownTime;
    }

    public final void setPreload(boolean b) {
    	this.isPreload = b;
    }
    
    /**
     * Drops the listeners, dispatcher, campaign and context, and releases both loaders. The loader
     * references themselves are kept.
     */
    public final void destroy() {
        this.mTempCampaign = null;
        
        if (mNormalListener != null) {
        	mNormalListener = null;
        }
        
        if (mEventListener != null) {
        	mEventListener = null;
        }
        
        if (mDispatcher != null) {
        	mDispatcher = null;
        }
        
        if (mSplashAdLoader != null) {
            mSplashAdLoader.release();
        }
        
        if (mSplashWebViewLoader != null) {
        	mSplashWebViewLoader.release();
        }
        if (mContext != null) {
        	mContext = null;
        }
    }

    /**
     * The event listener is created once, bound to this controller, and load() reuses it.
     */
    public final void setLoadListener(SplashLoadListener loadListener) {
        if (mEventListener == null) {
            mEventListener = new SplashEventListener(this);
        }
        mEventListener.setLoadListener(loadListener);
    }

    /**
     * Reserves a 100x100 icon area; in portrait that needs a screen at least 400 high.
     */
    public final void useDefaultSize() {
        computeScreenSize(100, 100);
    }
}
