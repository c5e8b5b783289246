/*
 * Holds process-wide constants and runtime switches for the express ad code. It has three kinds of
 * field: string keys decoded once when the class initializes, mutable static settings that other
 * classes read and write while running, and groups of small int codes. The mutable statics are
 * shared by every caller and have no synchronization, so callers coordinate any cross-thread
 * writes themselves.
 */
package com.anythink.expressad;

import app.util.AppUtils;

/**
 * 全局常量定义
 */
public final class ExpressConstants extends BaseConstants {

    /**
     * Each KEY_ string is produced by AppUtils.decodeBase64Utf8 during static initialization, so
     * every decode runs once per class load and the results stay fixed after that.
     */
    public static final String KEY_D = AppUtils.decodeBase64Utf8("");
    public static final String KEY_E = AppUtils.decodeBase64Utf8("");
    public static final String KEY_F = AppUtils.decodeBase64Utf8("");
    public static final String KEY_G = AppUtils.decodeBase64Utf8("");
    public static final String KEY_H = AppUtils.decodeBase64Utf8("");
    public static final String KEY_I = AppUtils.decodeBase64Utf8("");
    public static final String KEY_L = AppUtils.decodeBase64Utf8("");
    public static final String KEY_N = AppUtils.decodeBase64Utf8("");
    public static final String KEY_R = AppUtils.decodeBase64Utf8("");
    public static final String KEY_Z = AppUtils.decodeBase64Utf8("");
    public static final String KEY_A = AppUtils.decodeBase64Utf8("");
    public static final String KEY_B = AppUtils.decodeBase64Utf8("");
    public static final String KEY_C = AppUtils.decodeBase64Utf8("");
    public static final String KEY_D2 = AppUtils.decodeBase64Utf8("");
    public static final String KEY_I2 = AppUtils.decodeBase64Utf8("");
    public static final String KEY_K = AppUtils.decodeBase64Utf8("");
    public static final String KEY_M = AppUtils.decodeBase64Utf8("");
    public static final String KEY_O = AppUtils.decodeBase64Utf8("");
    public static final String KEY_X = AppUtils.decodeBase64Utf8("");
    public static final String KEY_Y = AppUtils.decodeBase64Utf8("");
    public static final String KEY_Z2 = AppUtils.decodeBase64Utf8("");
    public static final String KEY_AA = AppUtils.decodeBase64Utf8("");
    public static final String KEY_AB = AppUtils.decodeBase64Utf8("");

    /**
     * Unlike the keys, these are plain mutable statics. AdLoader2 reads debugEnabled to decide
     * whether frequency-check errors are printed, and reads trackingEnabled to gate its
     * main-thread broadcast and result callback.
     */
    public static boolean debugEnabled = false;
    /**
     * The default of 8000 is in milliseconds, which is 8 seconds.
     */
    public static int timeoutMillis = 8000;
    public static boolean trackingEnabled = false;
    public static boolean useNativeEndcard = false;
    public static boolean sdkEnabled = true;
    public static String userAgent = "";
    public static boolean initialized = false;
    /**
     * baseUrl is decoded at class load like the keys, but it is not final, so later code can
     * reassign it.
     */
    public static String baseUrl = AppUtils.decodeBase64Utf8("");

    /**
     * These type codes run 0 to 5, with AD_TYPE_NONE set to -1 for the no-type case.
     */
    public static final int AD_TYPE_F = 0;
    public static final int AD_TYPE_E = 1;
    public static final int AD_TYPE_H = 2;
    public static final int AD_TYPE_J = 3;
    public static final int AD_TYPE_L = 4;
    public static final int AD_TYPE_N = 5;
    public static final int AD_TYPE_NONE = -1;

    public static final int STATE_P = 1;
    public static final int STATE_Q = 2;
    public static final int STATE_R = 3;
    public static final int STATE_S = 4;

    public static final int MODE_T = 1;
    public static final int MODE_U = 2;

    /**
     * MODE_V and MODE_W use 0 and 1, while MODE_T and MODE_U use 1 and 2, so equal numbers in
     * different groups do not mean the same thing.
     */
    public static final int MODE_V = 0;
    public static final int MODE_W = 1;

    /**
     * The orientation values are not contiguous: they are 1, 2 and then 5.
     */
    public static final int ORIENTATION_AC = 1;
    public static final int ORIENTATION_AD = 2;
    public static final int ORIENTATION_AE = 5;

    public static final int LEVEL_B = 1;
    public static final int LEVEL_C = 0;

    public static final int CODE_J = 2;
    public static final int CODE_K = 3;

    public static final int FLAG_S = 1;
    public static final int FLAG_T = 2;
    /**
     * CODE_NONE uses -1 like AD_TYPE_NONE, and CODE_V has the same value, 2, as CODE_J.
     */
    public static final int CODE_NONE = -1;
    public static final int CODE_V = 2;

}
