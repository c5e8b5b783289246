// Stand-in for androidx.fragment.app.DialogFragment (R8 name; the members live in DialogFragment).
package androidx.fragment.app;

public class n_2 extends DialogFragment {
}
