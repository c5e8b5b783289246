// Stand-in for Pangle SDK internal class PermissionChecker (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import java.util.Set;
import p14m.R779;
import p14m.R780;
import p14m.R786;

public class PermissionChecker {
    public PermissionChecker(SecurityPolicy securityPolicy, Set<String> set, Set<String> set2) {
    }

    public R779 setListener(MethodDispatcher methodDispatcher) {
        return null;
    }

    public R780 setInjector(InjectorBuilder injectorBuilder) {
        return null;
    }

    public Permission check(boolean flag, String string, HandlerBase handlerBase) {
        return null;
    }

    public R786 removeListener(MethodDispatcher methodDispatcher) {
        return null;
    }
}
