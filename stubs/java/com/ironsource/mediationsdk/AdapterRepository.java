// Stand-in for com.ironsource.mediationsdk.AdapterRepository (ironSource SDK internal): finds the adapter of a
// mediated network. No network adapters are bundled, so there is none to find.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.model.NetworkSettings;

public class AdapterRepository {
    private static final AdapterRepository INSTANCE = new AdapterRepository();

    public static AdapterRepository getInstance() {
        return INSTANCE;
    }

    public AdapterBaseInterface getAdapter(NetworkSettings settings, IronSource.AD_UNIT adUnit) {
        return null;
    }

    public BaseAdAdapter<?, ?> getAdAdapter(NetworkSettings settings, IronSource.AD_UNIT adUnit) {
        return null;
    }
}
