// Stand-in for an R8-named type (re.n_2) a merged click listener calls u() on; no caller passes one yet.
package re;

public interface n_2 {
    void u();
}
