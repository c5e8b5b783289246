/*
 * Holds fourteen string constants for the banner package, each built once during class
 * initialization by passing a literal through AppUtils.decodeBase64Utf8. The class has no methods
 * and no mutable state. Because the values come from a method call, they are not compile-time
 * constants, so other classes read them at run time instead of having them inlined.
 */
package com.anythink.expressad.mbbanner.constants;

import app.util.AppUtils;

public final class BannerConstants {
    public static final String constantA = AppUtils.decodeBase64Utf8("");
    public static final String constantB = AppUtils.decodeBase64Utf8("");
    public static final String constantC = AppUtils.decodeBase64Utf8("");
    public static final String constantD = AppUtils.decodeBase64Utf8("");
    public static final String constantE = AppUtils.decodeBase64Utf8("");
    public static final String constantF = AppUtils.decodeBase64Utf8("");
    public static final String constantG = AppUtils.decodeBase64Utf8("");
    public static final String constantH = AppUtils.decodeBase64Utf8("");
    public static final String constantI = AppUtils.decodeBase64Utf8("");
    public static final String constantJ = AppUtils.decodeBase64Utf8("");
    public static final String constantK = AppUtils.decodeBase64Utf8("");
    public static final String constantL = AppUtils.decodeBase64Utf8("");
    public static final String constantM = AppUtils.decodeBase64Utf8("");
    public static final String constantN = AppUtils.decodeBase64Utf8("");
}
