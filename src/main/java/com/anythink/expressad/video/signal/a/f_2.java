/*
 * Implements the i_2 callbacks without acting on them itself. Each method hands its argument,
 * together with the shared constant a, to a static helper. String messages go to e_2.d, integer
 * states go to a_2.b, and the remaining events go to o_2.a with the argument appended to a decoded
 * text.
 */
package com.anythink.expressad.video.signal.a;

import android.content.res.Configuration;

import androidx.activity.e_2;

import com.anythink.expressad.foundation.model.c_2;
import com.anythink.expressad.foundation.util2.o_2;
import com.anythink.expressad.playercommon.a_2;
import com.anythink.expressad.video.signal.i_2;

import app.util.AppUtils;

public class f_2 implements i_2 {
    /**
     * Passed as an argument by every method below, so all calls from this class carry the same
     * value.
     */
    public static final String a = AppUtils.decodeBase64Utf8("");

    @Override
    public void a(String message) {
        e_2.d(message, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public void b(String message) {
        e_2.d(message, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public void handlerPlayableException(String message) {
        e_2.d(message, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public void notifyCloseBtn(int state) {
        a_2.b(state, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public void readyStatus(int state) {
        a_2.b(state, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public void toggleCloseBtn(int state) {
        a_2.b(state, AppUtils.decodeBase64Utf8(""), a);
    }

    @Override
    public String a() {
        o_2.a(a, AppUtils.decodeBase64Utf8(""));
        // Returns a fixed decoded string whatever was called before, because the class holds no
        // state besides a.
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void install(c_2 campaignInfo) {
        o_2.a(a, AppUtils.decodeBase64Utf8("") + campaignInfo);
    }

    @Override
    public void orientation(Configuration configuration) {
        o_2.a(a, AppUtils.decodeBase64Utf8("") + configuration);
    }

    @Override
    public void webviewshow() {
        o_2.a(a, AppUtils.decodeBase64Utf8(""));
    }
}
