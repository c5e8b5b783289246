// Stand-in for com.ironsource.mediationsdk.timer.TimerBase (ironSource SDK internal).
package com.ironsource.mediationsdk.timer;

public class TimerBase<T> {
}
