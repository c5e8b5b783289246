// Stand-in for com.google.common.util.concurrent.ListenableFuture (obfuscated) (likely) (guava (via exoplayer2)); callers' members only, compile-level: no job runs through it.
package ye;

public class f_2 {
    public f_2(Object... args) {
    }
}
