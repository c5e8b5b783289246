/*
 * Holds SDK-wide state in a single instance: a strong context, an optional weak context reference,
 * the app id and key, a status and an extra JSON object. SdkConfig.init sets the context first and
 * then the id, key and extra. PreferenceCache reads getContext before every preference access, so
 * preferences stay unusable until a context is set here. The id and key getters return an empty
 * string instead of null.
 */
package com.anythink.expressad.foundation.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContext {

    public static final String EMPTY = "";

    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built object.
     */
    private static volatile AppContext instance;

	private Context context;
	/**
	 * A weak reference lets this context be collected, after which getContextFromRef returns null.
	 */
	private WeakReference<Context> contextRef;
    private WeakReference<Activity> activityRef;   

    private String appId;
	private String appKey;

    private boolean ready;
	private int status = 0;
	private JSONObject extra;
	
    private boolean disabled = false;

    private AppContext(){

    }
    private void setStatus(int status){
        this.status = status;
    }

    private void setExtra(final JSONObject extra){
        this.extra = extra;
    }

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }

        return instance;
    }

    public final String getPackageName() {
        try {
            if (context != null) {
                return context.getPackageName();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

	public final void setContextRef(Context context){
        this.contextRef = new WeakReference<>(context);
    }

    public final void setAppKey(String appKey) {

        this.appKey = appKey;
    }

    public final void initExtra(){
        // When disabled is set, the existing extra object is left as it was.
        if(disabled) return; 
        try{
            // A new object replaces any previous one, so each call resets extra to a single entry
            // whose value is 0.
            extra = new JSONObject();
            extra.put(AppUtils.decodeBase64Utf8(""),0);
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }

    public final Context getContext(){

        return context;
    }

    public final String getAppId(){
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null string.
        if(!TextUtils.isEmpty(appId)){
            return appId;
        }
        return EMPTY;
    }

    public final String getAppKey(){
        if(!TextUtils.isEmpty(appKey)){
            return appKey;
        }
        return EMPTY;
    }

	
	public final Context getContextFromRef(){
	    // Null both when no reference was ever set and when its context has been collected.
	    if (contextRef == null) return null;
	    return contextRef.get();
	}


    /**
     * 获取状态
     */
    public final int getStatus(){
        return status;
    }

    public final JSONObject getExtra(){
        // The shared object itself is returned, so changes made by a caller alter this state.
        return extra;
    }
}
