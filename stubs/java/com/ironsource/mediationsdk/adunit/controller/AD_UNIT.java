// Stand-in for com.ironsource.mediationsdk.adunit.controller.AD_UNIT (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller;

public class AD_UNIT {
}
