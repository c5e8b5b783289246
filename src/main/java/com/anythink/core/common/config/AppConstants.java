/*
 * Holds shared int, long, boolean and String constants, grouped into nested static classes by
 * kind: levels, events, states, modes, error codes, statuses, switch flags, log tags, key names,
 * config keys, parameter, path, header and network keys, and limits. Each String value is produced
 * while its class initializes, by passing a literal through AppUtils.decodeBase64Utf8. The first
 * read of a String field in a class runs the decodes for all of that class's String fields. Each
 * nested class initializes on its own, so touching one group does not decode the others.
 */
package com.anythink.core.common.config;

import app.util.AppUtils;

/**
 * The class is final, so nothing can subclass it. It has no methods or instance fields, so an
 * instance would carry no state; all data lives in static fields.
 */
public final class AppConstants {
    /**
     * A String field set from a method call is not a constant expression. Other classes therefore
     * read it from here at run time, and reading it triggers initialization of the class that
     * declares it.
     */
    public static final String CONST_A = AppUtils.decodeBase64Utf8("");
    /**
     * Int, long and boolean fields with plain literal values are constant expressions. Code in
     * other classes takes their values when it is built, so a changed value reaches that code only
     * after it is rebuilt as well. Reading such a field does not initialize the class or run any
     * decode.
     */
    public static final int CONST_B = 8;
    public static final int CONST_C = 0;
    public static final boolean CONST_D = false;
    public static final String CONST_E = AppUtils.decodeBase64Utf8("");
    public static final String CONST_F = AppUtils.decodeBase64Utf8("");

    /**
     * CONST_G and CONST_H are the only negative values among the top-level ints, so a simple
     * greater-or-equal-zero check separates them from the other top-level ints.
     */
    public static final int CONST_G = -1;
    public static final int CONST_H = -2;

    public static final int CONST_I = 16;
    public static final int CONST_J = 13;
    public static final int CONST_K = 3;

    /**
     * CONST_L and CONST_M both hold 1. A switch or comparison on an int cannot tell which of the
     * two names produced the value.
     */
    public static final int CONST_L = 1;
    public static final int CONST_M = 1;

    public static final String CONST_N = AppUtils.decodeBase64Utf8("");
    public static final String CONST_O = AppUtils.decodeBase64Utf8("");

    public static final String CONST_P = AppUtils.decodeBase64Utf8("");

    public static final String CONST_Q = AppUtils.decodeBase64Utf8("");
    public static final String CONST_R = AppUtils.decodeBase64Utf8("");
    public static final String CONST_S = AppUtils.decodeBase64Utf8("");
    public static final String CONST_T = AppUtils.decodeBase64Utf8("");
    public static final String CONST_U = AppUtils.decodeBase64Utf8("");

    public static final String CONST_V = AppUtils.decodeBase64Utf8("");
    public static final String CONST_W = AppUtils.decodeBase64Utf8("");
    public static final String CONST_X = AppUtils.decodeBase64Utf8("");
    public static final String CONST_Y = AppUtils.decodeBase64Utf8("");
    public static final String CONST_Z = AppUtils.decodeBase64Utf8("");
    public static final String CONST_A_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String CONST_B_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String CONST_C_UPPER = AppUtils.decodeBase64Utf8("");
    public static final String CONST_D_UPPER = AppUtils.decodeBase64Utf8("");

    /**
     * Values are distinct only within each group. LevelType, StateType, ModeType and StatusType
     * reuse 0, 1 and 2, so an int taken from one group must not be matched against another group's
     * names.
     */
    public static final class LevelType {
        public static final int CONST_A = 1;
        public static final int CONST_B = 2;
        public static final int CONST_C = 3;
    }

    /**
     * The values run 0, 1 and then 3 through 8. No name here holds 2, so a value of 2 equals no
     * EventType field.
     */
    public static final class EventType {
        public static final int CONST_A = 0;
        public static final int CONST_B = 1;
        public static final int CONST_C = 3;
        public static final int CONST_D = 4;
        public static final int CONST_E = 5;
        public static final int CONST_F = 6;
        public static final int CONST_G = 7;
        public static final int CONST_H = 8;
    }


    public static final class StateType {
        public static final int CONST_A = 1;
        public static final int CONST_B = 2;
    }

    public static final class ModeType {
        public static final int CONST_A = 0;
        public static final int CONST_B = 1;
        public static final int CONST_C = 2;
    }

    /**
     * The values are -1, 5, 9 and 10, with gaps between them. The top-level CONST_G is also -1, so
     * a -1 matches names in both places.
     */
    public static final class ErrorCode2 {
        public static final int CONST_A = -1;
        public static final int CONST_B = 5;
        public static final int CONST_C = 9;
        public static final int CONST_D = 10;
    }

    /**
     * Ten contiguous values, 0 to 9, assigned to the names in letter order. CONST_J is therefore
     * the largest, and any value outside 0..9 matches none of them.
     */
    public static final class StatusType {
        public static final int CONST_A = 0;
        public static final int CONST_B = 1;
        public static final int CONST_C = 2;
        public static final int CONST_D = 3;
        public static final int CONST_E = 4;
        public static final int CONST_F = 5;
        public static final int CONST_G = 6;
        public static final int CONST_H = 7;
        public static final int CONST_I = 8;
        public static final int CONST_J = 9;
    }

    /**
     * Unlike the other int groups, these two fields are not final. Any code can reassign them at
     * run time, and every later reader in the process sees the new shared value. They are not
     * volatile, so a write made on one thread has no guaranteed visibility on another.
     */
    public static final class SwitchFlags {
        public static int CONST_A = 1;
        public static int CONST_B = 2;
    }

    /**
     * All three log strings are final and are decoded once, when LogConstants is first used.
     */
    public static final class LogConstants {
        public static final String LOG_TYPE_NETWORK = AppUtils.decodeBase64Utf8("");
        public static final String LOG_TYPE_GENERAL = AppUtils.decodeBase64Utf8("");
        public static final String FORCED_LOG_ACTION = AppUtils.decodeBase64Utf8("");
    }

    /**
     * The first nine fields are final. CONST_A through CONST_V below are plain static fields: each
     * starts with its decoded value but can be reassigned by any code, with no volatile visibility
     * guarantee between threads.
     */
    public static final class KeyNames {
        public static final String networkName = AppUtils.decodeBase64Utf8("");
        public static final String requestType = AppUtils.decodeBase64Utf8("");
        public static final String FORMAT_INTERSTITIAL = AppUtils.decodeBase64Utf8("");
        public static final String ACTION_SHOW = AppUtils.decodeBase64Utf8("");
        public static final String STATUS_START = AppUtils.decodeBase64Utf8("");
        public static final String ACTION_IS_READY = AppUtils.decodeBase64Utf8("");
        public static final String ACTION_CHECK_STATUS = AppUtils.decodeBase64Utf8("");
        public static final String BIDDING_SUCCESS = AppUtils.decodeBase64Utf8("");
        public static final String BIDDING_FAIL = AppUtils.decodeBase64Utf8("");
        public static String CONST_A = AppUtils.decodeBase64Utf8("");
        public static String CONST_B = AppUtils.decodeBase64Utf8("");
        public static String CONST_C = AppUtils.decodeBase64Utf8("");
        public static String CONST_D = AppUtils.decodeBase64Utf8("");
        public static String CONST_E = AppUtils.decodeBase64Utf8("");
        public static String CONST_F = AppUtils.decodeBase64Utf8("");
        public static String CONST_G = AppUtils.decodeBase64Utf8("");
        public static String CONST_H = AppUtils.decodeBase64Utf8("");
        public static String CONST_I = AppUtils.decodeBase64Utf8("");
        public static String CONST_J = AppUtils.decodeBase64Utf8("");
        public static String CONST_K = AppUtils.decodeBase64Utf8("");
        public static String CONST_L = AppUtils.decodeBase64Utf8("");
        public static String CONST_M = AppUtils.decodeBase64Utf8("");
        public static String CONST_N = AppUtils.decodeBase64Utf8("");
        public static String CONST_O = AppUtils.decodeBase64Utf8("");
        public static String CONST_P = AppUtils.decodeBase64Utf8("");
        public static String CONST_Q = AppUtils.decodeBase64Utf8("");
        public static String CONST_R = AppUtils.decodeBase64Utf8("");
        public static String CONST_S = AppUtils.decodeBase64Utf8("");
        public static String CONST_T = AppUtils.decodeBase64Utf8("");
        public static String CONST_U = AppUtils.decodeBase64Utf8("");
        public static String CONST_V = AppUtils.decodeBase64Utf8("");
    }

    public static final class UrlKeys {
        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Most keys here are final Strings. The exceptions are CONST_N, which is null, CONST_C, which
     * is an int, and CONST_D, which is not final.
     */
    public static final class ConfigKeys {
        public static final String DATA = AppUtils.decodeBase64Utf8("");
        /**
         * CONST_N holds null, not a decoded value. Calling a method on it, such as equals or
         * length, throws NullPointerException, while a comparison with == null is true.
         */
        public static final String CONST_N = null;

        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        /**
         * CONST_C is the only int in ConfigKeys and is a constant expression. Reading it does not
         * initialize ConfigKeys, so it triggers none of the decodes around it.
         */
        public static final int CONST_C = 0;

        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
        public static final String CONST_E = AppUtils.decodeBase64Utf8("");
        public static final String CONST_F = AppUtils.decodeBase64Utf8("");

        public static final String CONST_G = AppUtils.decodeBase64Utf8("");
        public static final String CONST_H = AppUtils.decodeBase64Utf8("");
        public static final String CONST_I = AppUtils.decodeBase64Utf8("");

        public static final String CONST_J = AppUtils.decodeBase64Utf8("");
        public static final String CONST_K = AppUtils.decodeBase64Utf8("");
        public static final String CONST_L = AppUtils.decodeBase64Utf8("");
        public static final String CONST_M = AppUtils.decodeBase64Utf8("");

        public static final String CONST_O = AppUtils.decodeBase64Utf8("");
        public static final String CONST_P = AppUtils.decodeBase64Utf8("");

        public static final String CONST_Q = AppUtils.decodeBase64Utf8("");
        public static final String CONST_R = AppUtils.decodeBase64Utf8("");
        public static final String CONST_S = AppUtils.decodeBase64Utf8("");
        public static final String CONST_T = AppUtils.decodeBase64Utf8("");
        public static final String CONST_U = AppUtils.decodeBase64Utf8("");

        public static final String CONST_V = AppUtils.decodeBase64Utf8("");
        public static final String CONST_W = AppUtils.decodeBase64Utf8("");
        public static final String CONST_X = AppUtils.decodeBase64Utf8("");

        public static final String CONST_Y = AppUtils.decodeBase64Utf8("");
        public static final String CONST_Z = AppUtils.decodeBase64Utf8("");
        public static final String CONST_A_UPPER = AppUtils.decodeBase64Utf8("");
        /**
         * CONST_D is the only non-final field in ConfigKeys, so it alone can change at run time.
         * Its decoded value is only the starting value each process gets.
         */
        public static String CONST_D = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Sixteen final String keys, CONST_A to CONST_P. NetKeys below uses the same sixteen names,
     * but the classes are separate, so ParamKeys.CONST_A and NetKeys.CONST_A are different fields.
     */
    public static final class ParamKeys {
        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
        public static final String CONST_C = AppUtils.decodeBase64Utf8("");
        public static final String CONST_D = AppUtils.decodeBase64Utf8("");
        public static final String CONST_E = AppUtils.decodeBase64Utf8("");
        public static final String CONST_F = AppUtils.decodeBase64Utf8("");
        public static final String CONST_G = AppUtils.decodeBase64Utf8("");
        public static final String CONST_H = AppUtils.decodeBase64Utf8("");
        public static final String CONST_I = AppUtils.decodeBase64Utf8("");
        public static final String CONST_J = AppUtils.decodeBase64Utf8("");
        public static final String CONST_K = AppUtils.decodeBase64Utf8("");
        public static final String CONST_L = AppUtils.decodeBase64Utf8("");
        public static final String CONST_M = AppUtils.decodeBase64Utf8("");
        public static final String CONST_N = AppUtils.decodeBase64Utf8("");
        public static final String CONST_O = AppUtils.decodeBase64Utf8("");
        public static final String CONST_P = AppUtils.decodeBase64Utf8("");
    }

    public static final class Timeout {
        /**
         * The expression is evaluated in int arithmetic and then widened to long. 2 * 60 = 120,
         * times 60 = 7,200, times 1000 = 7,200,000. That is well under 2,147,483,647, so nothing
         * overflows. Factors whose product passed that limit would overflow before widening unless
         * one of them is written as a long literal.
         */
        public static final long CONST_A = 2 * 60 * 60 * 1000;
    }

    /**
     * Five final String keys decoded together the first time PathKeys is read; HeaderKeys below
     * has the same shape with its own five fields.
     */
    public static final class PathKeys {
        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
        public static final String CONST_C = AppUtils.decodeBase64Utf8("");
        public static final String CONST_D = AppUtils.decodeBase64Utf8("");
        public static final String CONST_E = AppUtils.decodeBase64Utf8("");
    }


    public static final class HeaderKeys {
        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
        public static final String CONST_C = AppUtils.decodeBase64Utf8("");
        public static final String CONST_D = AppUtils.decodeBase64Utf8("");
        public static final String CONST_E = AppUtils.decodeBase64Utf8("");
    }

    public static final class NetKeys {
        public static final String CONST_A = AppUtils.decodeBase64Utf8("");
        public static final String CONST_B = AppUtils.decodeBase64Utf8("");
        public static final String CONST_C = AppUtils.decodeBase64Utf8("");
        public static final String CONST_D = AppUtils.decodeBase64Utf8("");
        public static final String CONST_E = AppUtils.decodeBase64Utf8("");
        public static final String CONST_F = AppUtils.decodeBase64Utf8("");
        public static final String CONST_G = AppUtils.decodeBase64Utf8("");
        public static final String CONST_H = AppUtils.decodeBase64Utf8("");
        public static final String CONST_I = AppUtils.decodeBase64Utf8("");
        public static final String CONST_J = AppUtils.decodeBase64Utf8("");
        public static final String CONST_K = AppUtils.decodeBase64Utf8("");
        public static final String CONST_L = AppUtils.decodeBase64Utf8("");
        public static final String CONST_M = AppUtils.decodeBase64Utf8("");
        public static final String CONST_N = AppUtils.decodeBase64Utf8("");
        public static final String CONST_O = AppUtils.decodeBase64Utf8("");
        public static final String CONST_P = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Thirteen int values, all distinct: twelve between 2 and 67, plus 100000. They follow no
     * order, so each must be referred to by its name rather than by its position in the list.
     */
    public static final class Limits {
        public static final int CONST_A = 66;
        public static final int CONST_B = 41;
        public static final int CONST_C = 42;
        public static final int CONST_D = 67;
        public static final int CONST_E = 47;
        public static final int CONST_F = 28;
        public static final int CONST_G = 34;
        public static final int CONST_H = 8;
        public static final int CONST_I = 29;
        public static final int CONST_J = 6;
        public static final int CONST_K = 2;
        public static final int CONST_L = 35;
        public static final int CONST_M = 100000;
    }
}
