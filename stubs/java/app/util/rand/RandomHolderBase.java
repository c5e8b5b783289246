// Stand-in for kotlin.random.AbstractPlatformRandom: the base of a Random backed by a java.util.Random (no member used).
package app.util.rand;

public abstract class RandomHolderBase {
}
