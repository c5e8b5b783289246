// Stand-in for com.ironsource.mediationsdk.AdapterRepository (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

public class AdapterRepository {
    public static AdapterRepository getInstance() {
        return null;
    }
    public void getAdAdapter(NetworkSettings networkSettings, IronSource.AD_UNIT aD_UNIT) {
    }
}
