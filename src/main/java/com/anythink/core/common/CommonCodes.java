/*
 * Holds shared integer result, state, error and flag codes, plus a block of text constants, all
 * static and final, for other classes to read. The integer groups overlap in value: RESULT_SUCCESS
 * and RESULT_READY are both 1, and RESULT_FAILURE and RESULT_LOADING are both 2. A code therefore
 * only has meaning together with the group it came from. Each text constant is produced by
 * AppUtils.decodeBase64Utf8 when the class is first initialized, so loading the class runs every
 * one of those decodes once.
 */
package com.anythink.core.common;

import app.util.AppUtils;

/**
 * Final, so it cannot be subclassed, and every member is a static constant read directly by other
 * classes.
 */
public final class CommonCodes {

    /**
     * Outcome codes: positive values for success or failure, and -1 when the outcome is not known.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = 2;
    public static final int RESULT_UNKNOWN = -1;

    /**
     * Lifecycle states counting up from 0 for nothing started. They reuse the values 1 and 2 of
     * the outcome codes above, so compare them only against this group.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_READY = 1;
    public static final int RESULT_LOADING = 2;
    public static final int RESULT_CACHED = 3;

    /**
     * Error codes run downward from -2, so none of them collides with RESULT_UNKNOWN at -1, and
     * any value below -1 names one specific error.
     */
    public static final int RESULT_ERROR_TIMEOUT = -2;
    public static final int RESULT_ERROR_NETWORK = -3;
    public static final int RESULT_ERROR_PARSE = -4;
    public static final int RESULT_ERROR_CONFIG = -5;
    public static final int RESULT_ERROR_LIMIT = -6;
    public static final int RESULT_ERROR_AUTH = -7;
    public static final int RESULT_ERROR_NOFILL = -8;
    public static final int RESULT_ERROR_CANCEL = -9;

    /**
     * On and off values, numerically equal to RESULT_SUCCESS and RESULT_NONE.
     */
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;

    // Encoded text constants
    public static final String TEXT_R = AppUtils.decodeBase64Utf8("");
    /**
     * Every field in this block is assigned in the static initializer in declaration order. A
     * decode that throws would make initialization of the whole class fail.
     */
    public static final String TEXT_S = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_T = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_U = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_V = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_W = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_X = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_Y = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_Z = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_A_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_B_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_C_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_D_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_E_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_F_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_G_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_H_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_I_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_J_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_K_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_L_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_M_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_N_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_O_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_P_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_Q_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_R_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_S_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_T_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_U_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_V_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_W_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_X_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_Y_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_Z_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AA = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AB = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AC = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AD = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AE = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AF = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AG = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AH = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AI = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AJ = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AK = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AL = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_AM = AppUtils.decodeBase64Utf8("");

}
