// Stand-in for Pangle SDK internal class PermissionChecker (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import java.util.Set;

public class PermissionChecker {
    public PermissionChecker(SecurityPolicy securityPolicy, Set<String> set, Set<String> set2) {
    }

    public void setListener(MethodDispatcher methodDispatcher) {
    }

    public void setInjector(InjectorBuilder injectorBuilder) {
    }

    public Permission check(boolean flag, String string, HandlerBase handlerBase) {
        return null;
    }

    public void removeListener(MethodDispatcher methodDispatcher) {
    }
}
