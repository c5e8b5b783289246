// Stand-in for androidx.lifecycle.LifecycleOwner (R8 name; m = getLifecycle).
package androidx.lifecycle;

public interface l_2 extends LifecycleOwner {
    m_2 m();

    @Override
    default Lifecycle getLifecycle() {
        return m();
    }
}
