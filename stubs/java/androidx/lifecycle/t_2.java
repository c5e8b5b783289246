// Stand-in for androidx.lifecycle.Observer (R8 name; a = onChanged).
package androidx.lifecycle;

public interface t_2 {
    void a(Object value);
}
