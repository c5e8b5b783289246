// Stand-in for com.iab.omid.library.ironsrc.devicevolume.VolumeNormalizer (OMID, ironSource build).
package com.iab.omid.library.ironsrc.devicevolume;

public class VolumeNormalizer {

    public float normalize(int i, int i2) {
        return 0f;
    }
}
