// Stand-in for com.ironsource.mediationsdk.ListenerWrapper (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class ListenerWrapper {
}
