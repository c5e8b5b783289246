/*
 * Groups 34 decoded string constants in the nested SqlStrings class. Loading DatabaseConstants
 * does not initialize SqlStrings. The first access to any SqlStrings field runs all 34 decodes, in
 * declaration order. The values come from a method call, so they are read at run time and not
 * inlined into other classes. If one decode throws, SqlStrings fails to initialize. That access
 * throws ExceptionInInitializerError, and every later access throws NoClassDefFoundError.
 */
package com.anythink.basead.storage;

import app.util.AppUtils;

/**
 * String constants decoded when the class is loaded.
 */
public final class DatabaseConstants {
    /**
     * Each field is set once, during this nested class's own static initialization.
     */
    public static final class SqlStrings {

        public static final String value1 = AppUtils.decodeBase64Utf8("");
        public static final String value2 = AppUtils.decodeBase64Utf8("");
        public static final String value3 = AppUtils.decodeBase64Utf8("");
        public static final String value4 = AppUtils.decodeBase64Utf8("");
        public static final String value5 = AppUtils.decodeBase64Utf8("");
        public static final String value6 = AppUtils.decodeBase64Utf8("");
        public static final String value7 = AppUtils.decodeBase64Utf8("");
        public static final String value8 = AppUtils.decodeBase64Utf8("");
        public static final String value9 = AppUtils.decodeBase64Utf8("");
        public static final String value10 = AppUtils.decodeBase64Utf8("");
        public static final String value11 = AppUtils.decodeBase64Utf8("");
        public static final String value12 = AppUtils.decodeBase64Utf8("");
        public static final String value13 = AppUtils.decodeBase64Utf8("");
        public static final String value14 = AppUtils.decodeBase64Utf8("");
        public static final String value15 = AppUtils.decodeBase64Utf8("");
        public static final String value16 = AppUtils.decodeBase64Utf8("");
        public static final String value17 = AppUtils.decodeBase64Utf8("");
        public static final String value18 = AppUtils.decodeBase64Utf8("");
        public static final String value19 = AppUtils.decodeBase64Utf8("");
        public static final String value20 = AppUtils.decodeBase64Utf8("");
        public static final String value21 = AppUtils.decodeBase64Utf8("");
        public static final String value22 = AppUtils.decodeBase64Utf8("");
        public static final String value23 = AppUtils.decodeBase64Utf8("");
        public static final String value24 = AppUtils.decodeBase64Utf8("");
        public static final String value25 = AppUtils.decodeBase64Utf8("");
        public static final String value26 = AppUtils.decodeBase64Utf8("");
        public static final String value27 = AppUtils.decodeBase64Utf8("");
        public static final String value28 = AppUtils.decodeBase64Utf8("");
        public static final String value29 = AppUtils.decodeBase64Utf8("");
        public static final String value30 = AppUtils.decodeBase64Utf8("");
        public static final String value31 = AppUtils.decodeBase64Utf8("");
        public static final String value32 = AppUtils.decodeBase64Utf8("");
        public static final String value33 = AppUtils.decodeBase64Utf8("");
        public static final String value34 = AppUtils.decodeBase64Utf8("");
    }
}
