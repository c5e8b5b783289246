// Stand-in for com.ironsource.mediationsdk.adunit.smash.InterstitialSmash (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash;

public class InterstitialSmash {
}
