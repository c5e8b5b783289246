/*
 * Builds a u_2 from JSON text by reading one key per setting and passing each value to a setter
 * inherited from k_2, plus the field n that V() reads back. One group of settings is set even when
 * its key is absent, using the org.json opt defaults of 0 or "". A second group is set only when
 * its key is present, so otherwise k_2 keeps its own value. The last group falls back to fixed
 * numbers when its key is absent.
 */
package com.anythink.core.common.e;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class u_2 extends k_2 {
    public int n;

    private void P(int value) {
        this.n = value;
    }

    public static u_2 c(String json) {
        u_2 config = new u_2();
        // Null or empty input skips parsing, so the returned instance carries only k_2's own
        // initial values.
        if (!TextUtils.isEmpty(json)) {
            try {
                // This constructor is the only call here that can throw JSONException, because has
                // and the opt getters do not throw. Text that fails to parse therefore yields an
                // instance with no setter called.
                JSONObject object = new JSONObject(json);
                // An absent or non-numeric key yields 0 through optInt, which overwrites whatever
                // k_2 held before.
                config.q(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.r(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.s(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.u(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.v(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.w(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.l(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.c(object.optLong(AppUtils.decodeBase64Utf8("")));
                config.m(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.b(object.optLong(AppUtils.decodeBase64Utf8("")));
                config.n(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.o(object.optInt(AppUtils.decodeBase64Utf8("")));
                // optString yields "" for an absent key, so a and b receive an empty string rather
                // than null.
                config.a(object.optString(AppUtils.decodeBase64Utf8("")));
                config.p(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.x(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.y(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.z(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.b(object.optString(AppUtils.decodeBase64Utf8("")));
                config.n = object.optInt(AppUtils.decodeBase64Utf8(""));
                config.a(object.optLong(AppUtils.decodeBase64Utf8("")));
                config.e(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.f(object.optInt(AppUtils.decodeBase64Utf8("")));
                config.i(object.optInt(AppUtils.decodeBase64Utf8("")));
                // Guarded by has, so an absent key leaves k_2's existing value in place instead of
                // writing 0.
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.A(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.B(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.C(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.D(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.E(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.c(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.d(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.F(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.G(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.H(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.I(object.optInt(AppUtils.decodeBase64Utf8("")));
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.d(object.optLong(AppUtils.decodeBase64Utf8("")));
                }
                // When their keys are absent, J, K, g and h receive 3600000, 1, 1 and 2 instead of
                // 0.
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.J(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.J(3600000);
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.K(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.K(1);
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.g(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.g(1);
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.h(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.h(2);
                }
                // The fallback -1 applies both when the key is absent and when its value cannot be
                // read as a number.
                config.L(object.optInt(AppUtils.decodeBase64Utf8(""), -1));
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    // When their keys are absent, M, N and O receive 100, 0 and 2.
                    config.M(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.M(100);
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.N(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.N(0);
                }
                if (object.has(AppUtils.decodeBase64Utf8(""))) {
                    config.O(object.optInt(AppUtils.decodeBase64Utf8("")));
                } else {
                    config.O(2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    public final int V() {
        return n;
    }
}
