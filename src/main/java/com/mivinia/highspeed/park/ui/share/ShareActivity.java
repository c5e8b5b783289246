/*
 * Forwards a string extra from the incoming intent to the activity class that ShareTarget resolves
 * for it, then closes this activity.
 */
package com.mivinia.highspeed.park.ui.share;

import android.app.Activity;
import android.os.Bundle;

import app.util.AppUtils;

import app.io.IntentUtils;

import app.share.ShareTarget;

public class ShareActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uriStr = this.getIntent().getStringExtra(AppUtils.decodeBase64Utf8(""));
        Class targetClass = new ShareTarget(uriStr).resolve();
        // When resolve yields no class nothing is launched, but finish still runs, so this
        // activity never stays open.
        if (targetClass != null) {
            this.startActivity(IntentUtils.createActivityIntent(targetClass).putExtra(AppUtils.decodeBase64Utf8(""), uriStr));
        }
        this.finish();
    }
}
