// Stand-in for com.anythink.core.common.LoadTimeoutTimer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import android.os.CountDownTimer;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;

public class LoadTimeoutTimer extends CountDownTimer {
    public LoadTimeoutTimer(long millisInFuture, long countDownInterval, AdCandidate adCandidate, TrackingInfo trackingInfo) {
        super(millisInFuture, countDownInterval);
    }

    public void onFinish() {
    }

    public void onTick(long l) {
    }
}
