// Stand-in for androidx.fragment.app.FragmentManagerImpl (R8 name): the manager an activity or fragment hands out.
package androidx.fragment.app;

public class h0_2 extends FragmentManager {
}
