// Stand-in for Pangle internal nested (mis-resolved com.bytedance.sdk.openadsdk.core.g.c.a_2.a) (ad SDK internal: Pangle); callers' members only, compile-level: no job runs through it.
// GEN6
package s;

public interface a_2 {
}
