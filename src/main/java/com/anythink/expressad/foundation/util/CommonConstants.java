/*
 * Holds program-wide constants and mutable static settings that other classes read by static
 * reference. Values of the form VALUE_n are compile-time int constants. The TEXT_n strings are
 * computed once, when the class is initialized, through AppUtils.decodeBase64Utf8. The non-final
 * text, number and flag fields are shared global state with no locking, which any class can
 * reassign. The nested StoragePaths class computes file-system paths from the external storage
 * directory when it is first used.
 */
package com.anythink.expressad.foundation.util;

import android.os.Environment;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.playercommon.FileUtil;

/**
 * 常量
 */
public final class CommonConstants {

    /**
     * These strings come from a method call, so they are not compile-time constants; callers read
     * the field at run time, and the values are fixed when the class is initialized.
     */
    public static final String TEXT_1 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_2 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_3 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_4 = AppUtils.decodeBase64Utf8("");
    /**
     * Static final ints with literal initializers are inlined into the classes that use them at
     * compile time, so changing one requires recompiling every caller.
     */
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 200;
    public static final String TEXT_5 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_6 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_7 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_8 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_9 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_10 = AppUtils.decodeBase64Utf8("");
    public static final int VALUE_3 = -1;
    public static final int VALUE_4 = 0;
    public static final int VALUE_5 = 9;
    public static final int VALUE_6 = 5;
    public static final int VALUE_7 = 4;
    public static final int VALUE_8 = 3;
    public static final int VALUE_9 = 2;
    public static final String TEXT_11 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_12 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_13 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_14 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_15 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_16 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_17 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_18 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_19 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_20 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_21 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_22 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_23 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_24 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_25 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_26 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_27 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_28 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_29 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_30 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_31 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_32 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_33 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_34 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_35 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_36 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_37 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_38 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_39 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_40 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_41 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_42 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_43 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_44 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_45 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_46 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_47 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_48 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_49 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_50 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_51 = AppUtils.decodeBase64Utf8("");
    /**
     * Several constants share the same int, for example VALUE_10, VALUE_13 and VALUE_15 are all 1,
     * so code that compares against them cannot tell them apart.
     */
    public static final int VALUE_10 = 1;
    public static final int VALUE_11 = 0;
    public static final int VALUE_12 = 2;
    public static final int VALUE_13 = 1;
    public static final int VALUE_14 = 0;
    public static final int VALUE_15 = 1;
    public static final String TEXT_52 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_53 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_54 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_55 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_56 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_57 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_58 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_59 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_60 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_61 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_62 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_63 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_64 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_65 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_66 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_67 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_68 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_69 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_70 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_71 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_72 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_73 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_74 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_75 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_76 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_77 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_78 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_79 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_80 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_81 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_82 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_83 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_84 = AppUtils.decodeBase64Utf8("");
    public static final int VALUE_16 = 1;
    public static final int VALUE_17 = 2;
    public static final int VALUE_18 = 3;
    public static final String TEXT_85 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_86 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_87 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_88 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_89 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_90 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_91 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_92 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_93 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_94 = AppUtils.decodeBase64Utf8("");
    public static final int VALUE_19 = 99;
    public static final int VALUE_20 = 90000;
    public static final String TEXT_95 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_96 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_97 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_98 = AppUtils.decodeBase64Utf8("");
    public static final int VALUE_21 = 1;
    public static final int VALUE_22 = 95;
    public static final int VALUE_23 = 3;
    public static final String TEXT_99 = AppUtils.decodeBase64Utf8("");
    // 一天的毫秒数
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * The public static fields from here on are not final and have no synchronization or volatile
     * modifier, so any class can reassign them, and a change made on one thread is not guaranteed
     * to be visible on another.
     */
    public static String text1 = AppUtils.decodeBase64Utf8("");
    public static String text2 = "";
    public static String text3 = "";
    public static String text4 = "";
    public static String text5 = "";
    public static final String TEXT_100 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_101 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_102 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_103 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_104 = AppUtils.decodeBase64Utf8("");
    public static final String TEXT_105 = AppUtils.decodeBase64Utf8("");
    public static String text6 = AppUtils.decodeBase64Utf8("");
    /**
     * These flags start as false and hold whatever was last assigned to them for the rest of the
     * process.
     */
    public static boolean flag1 = false;
    public static boolean flag2 = false;
    public static boolean flag3 = false;
    public static boolean flag4 = false;
    public static String text7 = AppUtils.decodeBase64Utf8("");
    /**
     * Mutable int settings that start at these literals and can be reassigned at run time, unlike
     * the final VALUE_n constants.
     */
    public static int number1 = 8;
    public static String text8 = AppUtils.decodeBase64Utf8("");
    public static String text9 = AppUtils.decodeBase64Utf8("");
    public static String text10 = AppUtils.decodeBase64Utf8("");
    public static String text11 = AppUtils.decodeBase64Utf8("");
    public static String text12 = AppUtils.decodeBase64Utf8("");
    public static String text13 = AppUtils.decodeBase64Utf8("");
    public static String text14 = "";
    public static String text15 = "";
    public static int number2 = 60000;
    public static int number3 = 10078;
    public static int number4 = 10079;
    public static int number5 = 10080;
    public static int number6 = 10081;
    public static int number7 = 1;
    public static int number8 = 2;
    public static int number9 = 3;
    public static String text16 = AppUtils.decodeBase64Utf8("");
    public static int number10 = 1;
    public static int number11 = 0;
    public static int number12 = 1;
    public static int number13 = 2;
    public static int number14 = 3;
    public static int number15 = 4;
    public static int number16 = 5;
    public static int number17 = 6;
    public static int number18 = 30000;
    public static int number19 = 30000;
    public static int number20 = 30000;
    public static int number21 = 30000;
    public static int number22 = 30000;
    public static int number23 = 30000;
    public static int number24 = 0;
    public static final int VALUE_24 = 67;
    public static final int VALUE_25 = 1;
    public static final int VALUE_26 = 2;
    public static final int VALUE_27 = 3;
    public static final int VALUE_28 = 6;
    public static final int VALUE_29 = 7;
    public static final int VALUE_30 = 42;
    public static final int VALUE_31 = 3;
    public static final int VALUE_32 = 29;
    public static final int VALUE_33 = 0;
    public static final int VALUE_34 = 296;
    public static final int VALUE_35 = 94;
    public static final int VALUE_36 = 95;

    public static final int VALUE_37 = 278;
    public static final int VALUE_38 = 279;

    public static final int VALUE_39 = 287;

    public static final int VALUE_40 = 297;

    public static final int VALUE_41 = 288;

    public static final int VALUE_42 = 298;

    public static final int VALUE_43 = 1;

    public static final int VALUE_44 = 0;

    public static final int VALUE_45 = 30;

    public static final int VALUE_46 = 30000;

    public static final int VALUE_47 = 10;
    public static final int VALUE_48 = 10;

    /**
     * As a nested class, StoragePaths is initialized on its first field access rather than
     * together with CommonConstants, so Environment.getExternalStorageDirectory runs only then.
     */
    public static final class StoragePaths {
        public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
        /**
         * Each path is built from the field above it, and static fields are initialized in textual
         * order; moving a line above the field it reads would make it see null.
         */
        public static final String appDirectory = FileUtil.buildPath("", o_2.c(externalStorageDir));
        public static final String cacheDirectory = FileUtil.buildPath("", o_2.c(appDirectory));

    }

    public static final String COMMON_PARAM_VALUE = AppUtils.decodeBase64Utf8("");
    public static final String COOKIE_KEY = AppUtils.decodeBase64Utf8("");
    public static final String COOKIE_VALUE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_AGENT = AppUtils.decodeBase64Utf8("");
    public static final String KEY_COUPON = AppUtils.decodeBase64Utf8("");
    public static final String KEY_DENSITY = AppUtils.decodeBase64Utf8("");
    public static final String KEY_ENDPOINT = AppUtils.decodeBase64Utf8("");
    public static final String KEY_EXTRAS = AppUtils.decodeBase64Utf8("");
    public static final String KEY_HEIGHT = AppUtils.decodeBase64Utf8("");
    public static final String KEY_LAYOUT = AppUtils.decodeBase64Utf8("");
    public static final String KEY_ORIENTATION = AppUtils.decodeBase64Utf8("");
    public static final String KEY_PARAMS = AppUtils.decodeBase64Utf8("");
    public static final String KEY_REPORT_URL = AppUtils.decodeBase64Utf8("");
    public static final String KEY_TYPE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_WIDTH = AppUtils.decodeBase64Utf8("");
    /**
     * These have no initializer, so they are null until some code assigns them.
     */
    public static String cachedValueOne;
    public static String cachedValueTwo;
    /**
     * These switches start false and stay false until code assigns them.
     */
    public static boolean extraPermissionGranted = false;
    public static boolean telephonyPermissionGranted = false;
    public static boolean networkMonitorEnabled = false;
}
