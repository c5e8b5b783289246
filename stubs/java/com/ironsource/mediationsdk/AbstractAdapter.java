// Stand-in for com.ironsource.mediationsdk.AbstractAdapter (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
