/*
 * Static guard checks: each method returns normally when its condition holds and otherwise throws,
 * with IllegalStateException for SDK or session state and IllegalArgumentException for bad
 * arguments. Callers place them before an action so that the action runs only when state and
 * arguments fit.
 */
package com.iab.omid.library.ironsrc.utils;

import android.text.TextUtils;

import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.CreativeType;
import com.iab.omid.library.ironsrc.adsession.ImpressionType;
import com.iab.omid.library.ironsrc.adsession.Owner;
import com.iab.omid.library.ironsrc.adsession.a_2;

import app.util.AppUtils;

public class g_2 {
    /**
     * Fails unless Omid.isActive() reports true.
     */
    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * A NONE owner is always refused, and a NATIVE owner is also refused when either the creative
     * type or the impression type is DEFINED_BY_JAVASCRIPT; for example, NATIVE with a
     * DEFINED_BY_JAVASCRIPT creative fails at the second test even if the impression type is
     * acceptable.
     */
    public static void a(Owner owner, CreativeType creativeType, ImpressionType impressionType) {
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Runs d before b, so a session failing j() is reported by d even when g() would also fail.
     */
    public static void a(a_2 adSession) {
        d(adSession);
        b(adSession);
    }

    public static void a(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Calls length() without a null check, so a null value throws NullPointerException; a value
     * exactly maxLength long passes.
     */
    public static void a(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fail.
     */
    public static void a(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(a_2 adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * c and d test the same j() flag in opposite directions: c needs it false, d needs it true.
     */
    public static void c(a_2 adSession) {
        if (adSession.j()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    private static void d(a_2 adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void e(a_2 adSession) {
        if (!adSession.h()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void f(a_2 adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * g and h require the state publisher's c() and d() to return null; any non-null value fails.
     */
    public static void g(a_2 adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void h(a_2 adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }
}
