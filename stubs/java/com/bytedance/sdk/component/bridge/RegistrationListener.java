// Stand-in for Pangle SDK internal class RegistrationListener (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class RegistrationListener {
    public void onRegistered(String string) {
    }
}
