// Stand-in for Pangle SDK internal class Logger2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import java.io.IOException;
import org.json.JSONObject;
import p14m.R1077;
import p14m.R1079;
import p14m.R1080;
import p14m.R1106;
import p14m.R115;
import p14m.R116;
import p14m.R126;
import p14m.R128;
import p14m.R134;
import p14m.R172;
import p14m.R176;
import p14m.R177;
import p14m.R179;
import p14m.R180;
import p14m.R182;
import p14m.R191;
import p14m.R195;
import p14m.R203;
import p14m.R214;
import p14m.R234;
import p14m.R237;
import p14m.R239;
import p14m.R252;
import p14m.R262;
import p14m.R450;
import p14m.R520;
import p14m.R678;
import p14m.R839;
import p14m.R928;

public class Logger2 {
    public static R115 info(String string, String string2) {
        return null;
    }

    public static R116 debug(String string, String string2, Object obj) {
        return null;
    }

    public static R126 error(String string, String string2, Object obj) {
        return null;
    }

    public static R128 log(String string, String string2) {
        return null;
    }

    public static R134 debug(String string, Object obj) {
        return null;
    }

    public static boolean isDebug() {
        return false;
    }

    public static R172 logDebug(String string, String string2) {
        return null;
    }

    public static Object e(String string, String string2) {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static R176 logError(String string, String string2) {
        return null;
    }

    public static R177 logThrowable(String string, String string2, Throwable throwable) {
        return null;
    }

    public static R179 logInfo(String string, String string2, JSONObject jSONObject) {
        return null;
    }

    public static R180 logWarn(String string, String string2, Object obj) {
        return null;
    }

    public static R182 logWarn(String string) {
        return null;
    }

    public static R191 logException(String string, String string2, IOException iOException) {
        return null;
    }

    public static R195 info(String string, String string2, Object obj) {
        return null;
    }

    public static R203 error(String string, String string2) {
        return null;
    }

    public static R214 warn(String string) {
        return null;
    }

    public static Object d(String string) {
        return null;
    }

    public static R234 logMultiple(String string, String string2, String string3, String string4) {
        return null;
    }

    public static R237 logInfo(String string, String string2) {
        return null;
    }

    public static Object d(String string, String string2) {
        return null;
    }

    public static R239 logWarn(String string, String string2) {
        return null;
    }

    public static R252 logThrowable(String string, Throwable throwable) {
        return null;
    }

    public static R262 log(String string) {
        return null;
    }

    public static R450 verbose(String string, String string2) {
        return null;
    }

    public static R520 debug(String string) {
        return null;
    }

    public static R678 warn(String string, String string2, Object obj) {
        return null;
    }

    public static R839 error(String string) {
        return null;
    }

    public static R928 logError(String string, String string2, Throwable throwable) {
        return null;
    }

    public static R1077 debug(String string, String string2, Object obj, String string3, long l, String string4, long l2, String string5, Object obj2) {
        return null;
    }

    public static R1079 debug(String string, String string2, String string3, String string4, int i, String string5, int i2) {
        return null;
    }

    public static R1080 warn(String string, String string2) {
        return null;
    }

    public static R1106 w(String string, String string2) {
        return null;
    }
}
