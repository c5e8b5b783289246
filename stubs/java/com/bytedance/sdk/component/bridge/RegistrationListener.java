// Stand-in for Pangle SDK internal class RegistrationListener (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import p14m.R768;

public class RegistrationListener {
    public R768 onRegistered(String string) {
        return null;
    }
}
