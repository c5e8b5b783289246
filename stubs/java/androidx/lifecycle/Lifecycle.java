// Stand-in for androidx.lifecycle.Lifecycle (base of the R8-named h_2 and the registry m_2).
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void addObserver(j_2 observer);

    public abstract void removeObserver(j_2 observer);

    /** True while the owner is started or resumed. */
    public abstract boolean isActive();

    public abstract boolean isDestroyed();
}
