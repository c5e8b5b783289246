// Stand-in for androidx.lifecycle.ViewModel (real name of h0_2, which holds the behaviour).
package androidx.lifecycle;

public abstract class ViewModel extends h0_2 {
}
