/*
 * Wraps one private SharedPreferences file that is opened lazily from the context held by
 * AppContext and cached in the public prefs field. Every method fetches the context first. Without
 * one, reads return a default or null and writes are dropped, so nothing is stored before
 * SdkConfig.init sets the context. Writes go through apply, so the new value is visible in memory
 * at once while the disk write happens in the background. The getters and putters catch exceptions
 * and print them, but getAllKeys and remove let them reach the caller.
 */
package com.anythink.expressad.foundation.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreferenceCache {

	public static final String EMPTY = "";
	private static volatile PreferenceCache instance;
	/**
	 * Assigned on first use by whichever method runs first; if two threads race, both get the same
	 * object, because getSharedPreferences returns one instance per file name within a process.
	 */
	public SharedPreferences prefs;
	
	private PreferenceCache(){
	
	}
	
	public static PreferenceCache getInstance() {
		if (instance == null) {
			synchronized (PreferenceCache.class) {
				if (instance == null) {
					instance = new PreferenceCache();
				}
			}
		}
        return instance;
	}
	

	 /**
     * 存放int的值
     * @param key
     * @param value
     */
    private void putInt(String key, int value){
        try {
            // The context is looked up on every call, so the store starts working as soon as
            // AppContext receives one.
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                return;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // apply returns before the disk write ends; a read straight after still sees the new
            // value.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 存放long值
     * @param key
     * @param value
     */
    private void putLong(String key, long value){

        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                // Unlike putInt, a missing context is logged here before the value is dropped.
                AdLog.logWarn(EMPTY, AppUtils.decodeBase64Utf8(""));
                return;
            }

            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据key取出int值或为空返回默认值
     * @param key
     * @param defaultValue
     * @return
     */
    private int getInt(String key, int defaultValue){
        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                return defaultValue;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            // If the key holds a non-int value, getInt throws ClassCastException, which the catch
            // turns into defaultValue.
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }
    /**
     * 获取全部键
     */
    private List<String> getAllKeys(){
        // Keys are collected from getAll's map, whose iteration order is not defined.
        List<String> keys = new ArrayList<String>();
        Context context = AppContext.getInstance().getContext();
        if (context == null) {
            // Returns null rather than an empty list when there is no context, so callers must
            // check for both.
            return null;
        }

        if (prefs == null)
            prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
        Map<String, ?> map = prefs.getAll();
        for (Map.Entry<String, ?> str : map.entrySet()) {
            keys.add(str.getKey());
        }
        return keys;
    }

    /**
     * 根据key取出int值或为空返回0
     * @param key
     * @return
     */
    private int getIntOrZero(String key){
        // Behaves like getInt(key, 0): a missing key, a missing context or a wrong type all give
        // 0.
        int defaultValue = 0;
        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                return defaultValue;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * 根据key取出long值或为空返回0
     * @param key
     * @return
     */
    private Long getLongOrZero(String key){

        // The primitive 0 is boxed on return, so a missing key yields 0L, never null.
        long defaultValue = 0;

        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                AdLog.logWarn(EMPTY, AppUtils.decodeBase64Utf8(""));
                return defaultValue;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            return prefs.getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
    
    /**
	 * 根据key取出字符串的值或为空返回空字符串
	 * @param key
	 * @return
	 */
	public final String getString(String key) {
        
        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                // A missing context or an exception gives null, while a missing key gives "", so
                // callers can tell the cases apart.
                return null;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            return prefs.getString(key, EMPTY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
	}

	/**
	 * 存放字符串的值
	 * @param key
	 * @param value
	 */
	public final void putString(String key, String value) {
        
        try {
            Context context = AppContext.getInstance().getContext();
            if (context == null) {
                return;
            }
            if (prefs == null) {
                prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = prefs.edit();
            // A null value makes putString act as a removal of the key.
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
	}
	
	/**
	 * 根据指定key删除所对应的值
	 * @param key
	 */
	public final void remove(String key) {
		// There is no try here, so an exception from opening the file or editing it reaches the
		// caller.
		Context context = AppContext.getInstance().getContext();
        if (context == null) {
            return;
        }

        if (prefs == null) {
            prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
        }
        // Removing a key that is not present leaves the file's contents unchanged.
        prefs.edit().remove(key).apply();
	}
}
