// Stand-in for androidx.lifecycle.ViewModel (R8 name).
package androidx.lifecycle;

public abstract class h0_2 extends ViewModel {
}
