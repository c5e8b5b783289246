// Stand-in for com.google.common.util.concurrent.SettableFuture (obfuscated) (guava (via exoplayer2)); callers' members only, compile-level: no job runs through it.
package ye;

public class g_2 {
    public g_2(Object... args) {
    }
}
