/*
 * Holds shared constants: numeric ones written as literals, and string ones computed by
 * AppUtils.decodeBase64Utf8 when the class is initialised. Nothing here has behaviour; other code
 * only reads these values.
 */
package com.anythink.expressad.videocommon.setting;

import app.util.AppUtils;

public final class VideoConstants {
    /**
     * The int and double fields are compile-time constants, so their values are copied into each
     * class that uses them, and changing one means recompiling those classes.
     */
    public static final int INT_U = -1;
    /**
     * Several ints share a value (0 here and in INT_Y, INT_ah and INT_ay), so a value seen at run
     * time cannot tell which constant produced it.
     */
    public static final int INT_W = 0;
    public static final int INT_Y = 0;
    public static final int INT_Z = 20;
    public static final int INT_ad = -1;
    public static final int INT_ah = 0;
    public static final int INT_ai = 1;
    public static final int INT_aj = 1;
    public static final int INT_ak = 2;
    public static final int INT_al = 3;
    public static final int INT_am = 4;
    public static final int INT_an = 5;
    public static final int INT_aq = 3;
    public static final int INT_at = 2;
    public static final int INT_aw = 1;
    public static final int INT_ay = 0;
    /**
     * String fields are set by a method call, so they are not compile-time constants. They cannot
     * serve as switch case labels, and reading any one of them triggers initialisation of this
     * class, which decodes every string at once.
     */
    public static final String KEY_a = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aA = AppUtils.decodeBase64Utf8("");

    public static final int INT_aB = 70;

    public static final String KEY_aC = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aD = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aE = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aF = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aG = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aH = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aI = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aJ = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aK = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aL = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aM = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aN = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aO = AppUtils.decodeBase64Utf8("");
    /**
     * Both doubles are 1.0 and, like the ints, are inlined wherever they are used.
     */
    public static final double DOUBLE_ab = 1.0d;
    public static final double DOUBLE_au = 1.0d;
    public static final String KEY_b = AppUtils.decodeBase64Utf8("");

    public static final String KEY_c = AppUtils.decodeBase64Utf8("");

    public static final String KEY_d = AppUtils.decodeBase64Utf8("");

    public static final String KEY_e = AppUtils.decodeBase64Utf8("");

    public static final String KEY_f = AppUtils.decodeBase64Utf8("");

    public static final String KEY_g = AppUtils.decodeBase64Utf8("");

    public static final String KEY_h = AppUtils.decodeBase64Utf8("");

    public static final String KEY_i = AppUtils.decodeBase64Utf8("");

    public static final String KEY_j = AppUtils.decodeBase64Utf8("");
    /**
     * Shares the value 1000 with VideoConfig's defaults, but as separate literals, so each must be
     * changed on its own.
     */
    public static final int INT_l = 1000;
    public static final int INT_m = 5;
    public static final int INT_n = 100;

    public static final String KEY_k = AppUtils.decodeBase64Utf8("");

    public static final String KEY_o = AppUtils.decodeBase64Utf8("");

    public static final String KEY_p = AppUtils.decodeBase64Utf8("");

    public static final String KEY_q = AppUtils.decodeBase64Utf8("");

    public static final String KEY_r = AppUtils.decodeBase64Utf8("");

    public static final String KEY_s = AppUtils.decodeBase64Utf8("");

    public static final String KEY_t = AppUtils.decodeBase64Utf8("");

    public static final String KEY_u = AppUtils.decodeBase64Utf8("");

    public static final String KEY_v = AppUtils.decodeBase64Utf8("");

    public static final String KEY_w = AppUtils.decodeBase64Utf8("");

    public static final String KEY_x = AppUtils.decodeBase64Utf8("");

    public static final String KEY_y = AppUtils.decodeBase64Utf8("");

    public static final String KEY_z = AppUtils.decodeBase64Utf8("");

    public static final String KEY_A = AppUtils.decodeBase64Utf8("");

    public static final String KEY_B = AppUtils.decodeBase64Utf8("");

    public static final String KEY_C = AppUtils.decodeBase64Utf8("");

    public static final String KEY_D = AppUtils.decodeBase64Utf8("");

    public static final String KEY_E = AppUtils.decodeBase64Utf8("");

    public static final String KEY_F = AppUtils.decodeBase64Utf8("");

    public static final String KEY_G = AppUtils.decodeBase64Utf8("");

    public static final String KEY_H = AppUtils.decodeBase64Utf8("");

    public static final String KEY_I = AppUtils.decodeBase64Utf8("");

    public static final String KEY_J = AppUtils.decodeBase64Utf8("");

    public static final String KEY_K = AppUtils.decodeBase64Utf8("");

    public static final String KEY_L = AppUtils.decodeBase64Utf8("");

    public static final String KEY_M = AppUtils.decodeBase64Utf8("");

    public static final String KEY_N = AppUtils.decodeBase64Utf8("");

    public static final String KEY_O = AppUtils.decodeBase64Utf8("");

    public static final String KEY_P = AppUtils.decodeBase64Utf8("");

    public static final String KEY_Q = AppUtils.decodeBase64Utf8("");

    public static final String KEY_R = AppUtils.decodeBase64Utf8("");

    public static final String KEY_S = AppUtils.decodeBase64Utf8("");

    public static final String KEY_T = AppUtils.decodeBase64Utf8("");

    public static final String KEY_V = AppUtils.decodeBase64Utf8("");

    public static final String KEY_X = AppUtils.decodeBase64Utf8("");

    public static final String KEY_aa = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ac = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ae = AppUtils.decodeBase64Utf8("");

    public static final String KEY_af = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ag = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ao = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ap = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ar = AppUtils.decodeBase64Utf8("");

    public static final String KEY_as = AppUtils.decodeBase64Utf8("");

    public static final String KEY_av = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ax = AppUtils.decodeBase64Utf8("");

    public static final String KEY_az = AppUtils.decodeBase64Utf8("");
}
