/*
 * Holds the LocalRandom that RandomSource's generator reads its Random from.
 */
package app.util.rand;

public final class SharedRandom extends RandomHolderBase {
    public final LocalRandom random = new LocalRandom();
}
