// Stand-in for com.ironsource.mediationsdk.adunit.smash.SmashConfig (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash;

public class SmashConfig {
}
