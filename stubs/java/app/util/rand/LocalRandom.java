// Stand-in for kotlin.random.FallbackThreadLocalRandom's per-thread store: one java.util.Random per thread.
package app.util.rand;

import java.util.Random;

public final class LocalRandom extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
