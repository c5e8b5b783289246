// Stand-in for androidx.fragment.app.Fragment (R8 name; the members live in Fragment).
package androidx.fragment.app;

public class p_2 extends Fragment {
}
