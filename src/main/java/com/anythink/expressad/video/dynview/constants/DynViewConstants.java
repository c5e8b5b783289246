/*
 * Holds shared integer and string constants for dynamic view code, with no methods or instance
 * state. The int fields are compile-time constants, so compilers copy their values into calling
 * code, and a change here reaches callers only after they are recompiled. The String fields are
 * not compile-time constants: each is computed once by AppUtils.decodeBase64Utf8 when the class is
 * first initialized, and callers read them at run time.
 */
package com.anythink.expressad.video.dynview.constants;

import app.util.AppUtils;

/**
 * 定义的一些常量
 **/
public final class DynViewConstants {
	/**
	 * Several names share a value, such as TYPE_ONE and STATUS_READY (both 1), so code that
	 * receives only the number cannot tell which constant produced it.
	 */
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int DEFAULT_SIZE = 100;
	/**
	 * STATUS_UNKNOWN is the only negative value here; STATUS_DEFAULT further down is 0, distinct
	 * from STATUS_READY's 1.
	 */
	public static final int STATUS_UNKNOWN = -1;
	public static final int STATUS_READY = 1;
	public static final int CODE_102 = 102;
	public static final int CODE_202 = 202;
	public static final int CODE_302 = 302;
	public static final int CODE_802 = 802;
	public static final int CODE_904 = 904;
	public static final int COUNT_THREE = 3;
	public static final int COUNT_FOUR = 4;
	public static final int CODE_404 = 404;
	public static final int CODE_704 = 704;
	public static final int COUNT_FIVE = 5;
	public static final int CODE_501 = 501;
	public static final int STATUS_DEFAULT = 0;
	/**
	 * These run in declaration order during static class setup; if any decodeBase64Utf8 call
	 * throws, the JVM reports ExceptionInInitializerError on first use and the class cannot be
	 * used afterwards.
	 */
	public static final String KEY_A_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_B_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_C_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_D_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_E_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_F_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_G_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_H_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_I_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_J_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_K_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_L_LOWER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_D_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_E_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_F_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_G_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_H_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_I_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_J_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_K_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_L_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_M_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_N_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_O_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_P_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_Q_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_R_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_S_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_T_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_U_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_V_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_W_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_X_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_Y_UPPER = AppUtils.decodeBase64Utf8("");
	public static final String KEY_Z_UPPER = AppUtils.decodeBase64Utf8("");
	/**
	 * Being static final, these references cannot be reassigned after class initialization, and
	 * String values are immutable, so every reader sees the same text.
	 */
	public static final String KEY_AA = AppUtils.decodeBase64Utf8("");
	public static final String KEY_AB = AppUtils.decodeBase64Utf8("");
	public static final String KEY_AC = AppUtils.decodeBase64Utf8("");
	public static final String KEY_AD = AppUtils.decodeBase64Utf8("");
	public static final String KEY_AE = AppUtils.decodeBase64Utf8("");
}
