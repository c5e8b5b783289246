// Stand-in for com.iab.omid.library.ironsrc.devicevolume.VolumeCallback (OMID, ironSource build).
package com.iab.omid.library.ironsrc.devicevolume;

public class VolumeCallback {

    public void onVolumeChanged(float f) {
    }
}
