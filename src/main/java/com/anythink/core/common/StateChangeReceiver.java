/*
 * Receives the broadcasts that PrivacyStateManager subscribes to and turns one action into a state
 * report for the listener whose placement id is in the extras. Two other actions are ignored. For
 * the reporting action it reads an integer code and a placement id and finds the matching
 * listener. It drops that listener from the manager when the code is 4, then passes the code to
 * ReportHelper.reportStateEvent.
 */
package com.anythink.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.report.ReportHelper;

class StateChangeReceiver extends BroadcastReceiver {
    public final PrivacyStateManager outer;

    StateChangeReceiver(PrivacyStateManager outer) {
        super();
        this.outer = outer;
    }

    /**
     * Checks the most recently added listener first, then scans the list in order, returning the
     * first match or null.
     */
    private AdEventListener findListenerById(String pid) {
        if (PrivacyStateManager.getCurrentListenerOf(outer) != null && TextUtils
                .equals(PrivacyStateManager.getCurrentListenerOf(outer).getPlacementId(), pid)) {
            return PrivacyStateManager.getCurrentListenerOf(outer);
        }
        // The null check covers the case where the manager has cleared the list and set it to
        // null.
        if (PrivacyStateManager.getListenersOf(outer) != null && PrivacyStateManager.getListenersOf(outer).size() > 0) {
            for (AdEventListener eventListener : PrivacyStateManager.getListenersOf(outer)) {
                if (eventListener != null && TextUtils.equals(eventListener.getPlacementId(), pid)) {
                    return eventListener;
                }
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(CipherUtils.decode(AppUtils.decodeBase64Utf8("")))
                || action.equals(CipherUtils.decode(AppUtils.decodeBase64Utf8("")))) {
            return;
        }

        if (action.equals(CipherUtils.decode(AppUtils.decodeBase64Utf8(
                "")))) {
            BaseBundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            int code = extras.getInt(AppUtils.decodeBase64Utf8(""), -1);
            String pid = extras.getString(AppUtils.decodeBase64Utf8(""), "");
            // -1 is the default for a missing code extra, so a missing code or an empty placement
            // id stops processing here.
            if (code == -1 || TextUtils.isEmpty(pid)) {
                return;
            }

            AdEventListener listener = findListenerById(pid);
            if (listener == null) {
                return;
            }

            // Code 4 removes the listener before reporting, so the report still goes out, but
            // later broadcasts no longer find this listener unless it is added again.
            if (code == 4) {
                outer.removeListener(listener);
            }

            ReportHelper.reportStateEvent(listener.getTrackInfo(), listener.getAdInfo(), "", code, "", 0L, 0L);
        }
    }
}
