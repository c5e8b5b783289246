// Stand-in for Pangle internal nested (mis-resolved com.bytedance.sdk.openadsdk.core.g.c.a_2.a) (ad SDK internal: Pangle); callers' members only, compile-level: no job runs through it.
// GEN6
package a_2;

public class a_3 {
    public a_3(Object... args) {
    }
    public static Object a;
    public static Object b;
    public static Object c;
}
