// Stand-in for com.ironsource.mediationsdk.ListenerWrapper (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ListenerWrapper {

    public ListenerWrapper(SessionConfig sessionConfig) {
    }

    public void onLoadError(String s, IronSourceError ironSourceError) {
    }
}
