/*
 * Caches the SIM operator name, MCC and MNC from TelephonyManager in static fields. Each getter
 * first asks SimInfoRefreshTask to schedule a background reload and then returns the cached value
 * at once, so early calls can return null before any load has finished. A reload runs at most once
 * per ten minutes and overwrites a field only with non-empty data, so the last good value survives
 * later empty readings.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class SimInfo {
    private static String simOperatorName;
    private static String mccString;
    private static String mncString;
    /**
     * Starts true and is set false only when a load sees an absent or unknown SIM; getMcc returns
     * null while it is false.
     */
    private static volatile boolean simReady = true;

    public static String getSimOperatorName() {
        SimInfoRefreshTask.scheduleRefresh();
        return simOperatorName;
    }

    public static String getMcc() {
        try {
            SimInfoRefreshTask.scheduleRefresh();
            if (!simReady) {
                Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8(simReady ? "" : ""));
                return null;
            }
            Configuration configuration = AppContext.getContext().getResources().getConfiguration();

            // Prefers the MCC from the resource configuration and uses the cached telephony value
            // only when the configuration holds 0, e.g. a configuration value of 310 wins over a
            // cached "311".
            String cc = configuration.mcc == 0 ? mccString : String.valueOf(configuration.mcc);
            Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + configuration.mcc + AppUtils.decodeBase64Utf8("") + mccString);
            return cc;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only after a Throwable, which is printed first.
        return null;
    }

    public static String getMnc() {
        SimInfoRefreshTask.scheduleRefresh();
        return mncString;
    }

    public static void refreshSimInfo() {
        loadSimInfo();
    }


    public static class SimInfoRefreshTask extends NamedRunnable {
        /**
         * Set by run for the whole reload; scheduleRefresh queues nothing while it is true.
         */
        public static AtomicBoolean refreshing = new AtomicBoolean(false);
        /**
         * Starts at 0, so the first scheduleRefresh always queues a task.
         */
        private static AtomicLong lastRefreshTime = new AtomicLong(0);

        public SimInfoRefreshTask(String name, int priority) {
            super(name, priority);
        }

        // Refreshes at most once every ten minutes and never while a refresh is running.
        public static void scheduleRefresh() {
            if (refreshing.get()) {
                return;
            } else {
                long curMill = System.currentTimeMillis();
                long last = lastRefreshTime.get();
                if (curMill - last < 10 * 60 * 1000) {
                    return;
                } else {
                    // The time is recorded before the task runs, so the next reload waits the full
                    // 600000 ms even if this one fails.
                    lastRefreshTime.set(curMill);
                    SimInfoRefreshTask simTask = new SimInfoRefreshTask(AppUtils.decodeBase64Utf8(""), 5);
                    ThreadUtils.cancel(simTask);
                }
            }
        }

        @Override
        public void run() {
            refreshing.set(true);
            SimInfo.refreshSimInfo();
            refreshing.set(false);
        }
    }

    private static void loadSimInfo() {
        // Without an application context nothing is read and the cached values stay as they were.
        if (AppContext.getContext() == null)
            return;
        // Reset on each load so that a SIM which has become ready clears an earlier false.
        simReady = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(AppUtils.decodeBase64Utf8(""));
            try {
                final int simState = telephonyManager.getSimState();
                if (simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                    simReady = false;
                }
                Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(simReady ? "" : ""));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String simOperatorNameTemp = null;
            try {
                simOperatorNameTemp = telephonyManager.getSimOperatorName();
            } catch (Throwable e) {
            }
            String operator = null;
            try {
                operator = telephonyManager.getNetworkOperator();
            } catch (Throwable e) {
            }
            // A network operator shorter than five characters is treated as unusable and replaced
            // by the SIM operator.
            if (operator == null || operator.length() < 5) {
                try {
                    operator = telephonyManager.getSimOperator();
                } catch (Throwable e) {
                }
            }
            String mcc = null, mnc = null;
            // The first three characters are the MCC and the rest the MNC, e.g. "310260" gives 310
            // and 260, and "46001" gives 460 and 01.
            if (!TextUtils.isEmpty(operator) && operator.length() > 4) {
                mcc = operator.substring(0, 3);
                mnc = operator.substring(3);
            }
            if (!TextUtils.isEmpty(simOperatorNameTemp)) {
                simOperatorName = simOperatorNameTemp;
            }
            if (!TextUtils.isEmpty(mcc)) {
                mccString = mcc;
            }
            if (!TextUtils.isEmpty(mnc)) {
                mncString = mnc;
            }
        } catch (Throwable e) {

        }
    }
}
