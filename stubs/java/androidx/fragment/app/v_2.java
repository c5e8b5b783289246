// Stand-in for androidx.fragment.app.FragmentActivity (R8 name; v = lifecycle registry, z = back dispatcher, q = fragment manager).
package androidx.fragment.app;

public class v_2 extends FragmentActivity {
}
