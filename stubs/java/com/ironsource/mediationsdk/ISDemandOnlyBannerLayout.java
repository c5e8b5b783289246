// Stand-in for com.ironsource.mediationsdk.ISDemandOnlyBannerLayout (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class ISDemandOnlyBannerLayout {
    public ListenerWrapper mListenerWrapper;
}
