/*
 * Adds a synchronous bridge handler under a name. The five-argument form also returns prefix +
 * suffix so the caller can chain the next name; for example, "get" and "Info" give "getInfo".
 */
package app.ads;

import com.bytedance.sdk.component.bridge.BridgeManager;
import com.bytedance.sdk.component.bridge.SystemStatus;

// R8-outlined bridge set-up: registers one handler under its name, and gives the next handler's name (prefix + suffix).
public final class HandlerRegistrar {
    public static String register(BridgeManager bridge, String name, SystemStatus<?, ?> handler, String prefix, String suffix) {
        bridge.addSyncHandler(name, handler);
        return prefix + suffix;
    }

    public static void register(BridgeManager bridge, String name, SystemStatus<?, ?> handler) {
        bridge.addSyncHandler(name, handler);
    }
}
