// Stand-in for unknown (static list in AdsBootstrap) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package settings;

public class RegisteredItems {
    public RegisteredItems(Object... args) {
    }
    public static java.util.List items = new java.util.ArrayList();
}
