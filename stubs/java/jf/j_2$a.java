// Stand-in for the completer of androidx.concurrent.futures.CallbackToFutureAdapter (R8 name; a = setException).
package jf;

public final class j_2$a implements j_2.b_2 {
    public final j_2 this$0;

    public j_2$a(j_2 future) {
        this.this$0 = future;
    }

    public boolean a(Throwable throwable) {
        if (v.a_2.x.b(this$0, null, new v.a_2.Failure(throwable))) {
            v.a_2.d(this$0);
            return true;
        }
        return false;
    }
}
