/*
 * Starts the SDK from a caller's context and option map. init stores the application context in
 * AppContext, loads components while ignoring any failure, and queues a device-info task on the
 * common worker queue. Then, only when a map is given, it reads the id and key from it and pushes
 * them into AppContext. It then seeds two shared cached values from SharedPreferences and
 * initialises RuntimeInfo before marking itself initialized. A null context makes init return at
 * once. A null map leaves only the context, component and device steps.
 */
package com.anythink.expressad.foundation.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.anythink.core.common.task.CommonTaskQueue;
import com.anythink.expressad.foundation.network.ComponentLoader;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.RuntimeInfo;
import com.anythink.expressad.out.SdkConstants;

import app.util.AppUtils;

import java.util.Map;

public class SdkConfig {

	private static final String TAG = AppUtils.decodeBase64Utf8("");

	/**
	 * Volatile for the double-checked lock in getInstance.
	 */
	private static volatile SdkConfig instance = null;
	
	public final int stateOne = 1;

	public final int stateTwo = 2;

	public final int stateThree = 3;

	public final int stateFour = 4;

	public final int stateFive = 5;
	
	public final int stateSix = 6;
	
	private int mode;
	
	private String userId = "";
	private String userKey = "";
	private String extraKey;
	private Context context;
	private boolean initialized = false;

	private SdkConfig(){

    }

	public static SdkConfig getInstance() {
				if (instance == null) {
			synchronized (SdkConfig.class) {
				if (instance == null) {
					instance = new SdkConfig();
				}
			}
		}
        return instance;
	}

	/**
	 * Reads two strings from a private preferences file, taking "" for any missing key; any
	 * Throwable is logged instead of thrown.
	 */
	private static void loadSharedConfig(final Context context) {
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);

			String firstValue = "";
			String secondValue = "";

			if (sharedPreferences != null) {
				firstValue = sharedPreferences.getString(AppUtils.decodeBase64Utf8(""), "");
				secondValue = sharedPreferences.getString(AppUtils.decodeBase64Utf8(""), "");
			}

			// The nested checks copy only when both cached values are empty; if either is already
			// set, neither is replaced.
			if (TextUtils.isEmpty(com.anythink.expressad.foundation.util.CommonConstants.cachedValueOne)) {
				if (TextUtils.isEmpty(com.anythink.expressad.foundation.util.CommonConstants.cachedValueTwo)) {
					com.anythink.expressad.foundation.util.CommonConstants.cachedValueOne = firstValue;
					com.anythink.expressad.foundation.util.CommonConstants.cachedValueTwo = secondValue;

				}
			}

		} catch (Throwable e) {
			AdLog.logInfoWithError(TAG, e.getMessage(), e);
		}
	}
	
	private static String getOutSdkTag(){
		return SdkConstants.OUT_SDK_TAG;
	}

	/**
	 * Repeats the id, key, preference and runtime steps of init, using the current userId and
	 * userKey fields.
	 */
	private void applyConfig(){
        AppContext.getInstance().setAppId(userId);
        AppContext.getInstance().setAppKey(userKey);
        AppContext.getInstance().initExtra();

		loadSharedConfig(context.getApplicationContext());

		RuntimeInfo.init(context);
		initialized = true;
	}

    private static void resetState(){
    }

	private void applyCredentials(){
        AppContext.getInstance().setAppId(userId);
        AppContext.getInstance().setAppKey(userKey);
        AppContext.getInstance().initExtra();
    }

    public final void init(Map map, final Context appContext){

        if (appContext == null) {
            return;
        }
        // Only the application context is kept, so the caller's activity is never held.
        this.context = appContext.getApplicationContext();
        AppContext.getInstance().setContext(context);

        try {
            // Any exception from component loading is swallowed so that setup goes on.
            ComponentLoader.loadComponents(context);
        }catch (Exception e){

        }

        CommonTaskQueue.getInstance().runOnWorker(new Runnable() {
            @Override
            public void run() {
                DeviceInfo2.runOnUiThread(appContext);
            }
        },300L);

        if(map != null) {
            // A key missing from the map leaves its field unchanged: "" on the first call, or the
            // earlier value on a repeat call.
            if (map.containsKey(AppUtils.decodeBase64Utf8(""))) {
                userId = (String) map.get(AppUtils.decodeBase64Utf8(""));
            }
            if (map.containsKey(AppUtils.decodeBase64Utf8(""))) {
                userKey = (String) map.get(AppUtils.decodeBase64Utf8(""));
            }


            AppContext.getInstance().setAppId(userId);
            AppContext.getInstance().setAppKey(userKey);
            AppContext.getInstance().initExtra();

            // The guard at the top has already ensured context is non-null here.
            loadSharedConfig(context.getApplicationContext());

            RuntimeInfo.init(context);
            // Set only after every step above, and only on the path where a map was given.
            initialized = true;
        }
    }

}
