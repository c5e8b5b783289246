// Stand-in for androidx.fragment.app.FragmentManager (R8 name; H = findFragmentByTag).
package androidx.fragment.app;

public class f0_2 extends FragmentManager {
}
