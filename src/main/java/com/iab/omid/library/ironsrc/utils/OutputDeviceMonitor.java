/*
 * Keeps an output device status in a static field, fed by a broadcast receiver. The receiver reads
 * an integer state extra and maps 0 to NOT_DETECTED and 1 to UNKNOWN. Any other value is ignored,
 * including the default of -1 used when the extra is absent. getStatus returns the stored value
 * only on CTV-category devices and UNKNOWN on all others.
 */
package com.iab.omid.library.ironsrc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util.AppUtils;

import com.iab.omid.library.ironsrc.adsession.DeviceCategory;
import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;

public class OutputDeviceMonitor {

    private static OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getStatus() {
        if (DeviceCategoryUtils.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return status;
    }

    /**
     * Returns its argument, so a caller can store and use the value in one step.
     */
    public static OutputDeviceStatus setStatus(OutputDeviceStatus updated) {
        status = updated;
        return updated;
    }

    /**
     * Each call registers a new receiver with the given context, and the receiver is not kept
     * anywhere.
     */
    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(AppUtils.decodeBase64Utf8(""));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Calling equals on the decoded constant also handles an intent whose action is
                // null.
                if (AppUtils.decodeBase64Utf8("").equals(action)) {
                    int state = intent.getIntExtra(AppUtils.decodeBase64Utf8(""), -1);
                    switch (state) {
                        case 0:
                            setStatus(OutputDeviceStatus.NOT_DETECTED);
                            break;
                        case 1:
                            setStatus(OutputDeviceStatus.UNKNOWN);
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        context.registerReceiver(receiver, filter);
    }
}
