// Stand-in for com.ironsource.mediationsdk.adunit.controller.AdUnitConfig (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller;

public class AdUnitConfig {
}
