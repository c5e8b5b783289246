// Stand-in for com.ironsource.mediationsdk.adunit.util.AD_UNIT (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.util;

public class AD_UNIT {
}
