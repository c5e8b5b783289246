// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter's SafeFuture (R8 name; b_2 = its Completer side).
package jf;

public final class j_2<V> extends v.a_2<V> {
    public interface b_2 {
    }
}
