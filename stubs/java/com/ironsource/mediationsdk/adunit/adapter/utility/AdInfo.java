// Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
