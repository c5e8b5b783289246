// Stand-in for com.google.android.exoplayer2.DeviceInfo (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class DeviceInfo {
    public DeviceInfo(Object... args) {
    }
}
