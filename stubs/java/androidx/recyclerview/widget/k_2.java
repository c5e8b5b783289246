// Stand-in for androidx.recyclerview.widget.DiffUtil (R8 name; a = calculateDiff).
package androidx.recyclerview.widget;

public final class k_2 {
    private k_2() {
    }

    public static DiffUtil.DiffResult a(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
