/*
 * Random-number source whose shared Generator draws from the Random held by SharedRandom's random
 * field. nextPercent returns values in [0, 100] by rejecting biased draws. Serialization swaps the
 * generator for SerialHolder, which resolves back to INSTANCE on read.
 */
package app.util.rand;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.Random;

public abstract class RandomSource {
    public static final Generator INSTANCE = new Generator();
    public static final SharedRandom HOLDER = new SharedRandom();
    public static final class Generator extends RandomSource implements Serializable {
        /**
         * Serialization writes SerialHolder.INSTANCE instead, and its readResolve returns
         * RandomSource.INSTANCE, so deserializing yields the existing instance.
         */
        private final Object writeReplace() {
            return SerialHolder.INSTANCE;
        }
        public final int nextInt2() {
            SharedRandom holder = HOLDER;
            Random t = holder.random.get();
            // Throws NullPointerException if the holder returns no Random.
            Intrinsics.checkNotNull(t, AppUtils.decodeBase64Utf8(""));
            return t.nextInt();
        }

        // Uniform value in [0, 100]; draws from the incomplete last block are rejected
        public final int nextPercent() {
            SharedRandom holder = HOLDER;
            int bound = 101;
            while (true) {
                Random t = holder.random.get();
                Intrinsics.checkNotNull(t, AppUtils.decodeBase64Utf8(""));
                int r = t.nextInt();
                // The unsigned shift clears the sign bit, giving r in [0, 2^31 - 1].
                r = r >>> 1;
                int q = r % bound;
                // left overflows to negative when r falls in the last partial block of 101 values;
                // e.g. r = 2147483647 gives q = 33, and 2147483614 + 100 exceeds
                // Integer.MAX_VALUE, so the draw is retried.
                int left = (r - q) + (bound - 1);
                if (left < 0)
                    continue;
                return q;
            }
        }
        public static final class SerialHolder implements Serializable {

            private final Object readResolve() {
                return RandomSource.INSTANCE;
            }

            public static final SerialHolder INSTANCE = new SerialHolder();

            private static final long serialVersionUID = 0L;
        }
    }
}
