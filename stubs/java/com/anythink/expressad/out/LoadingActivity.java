// Stand-in for com.anythink.expressad.out.LoadingActivity (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class LoadingActivity {
}
