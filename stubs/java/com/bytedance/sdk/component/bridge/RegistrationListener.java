// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import p14m.R768;

public class RegistrationListener {
    public R768 onRegistered(String string) {
        return null;
    }
}
