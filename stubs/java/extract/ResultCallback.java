// Stand-in for an outside link extractor's result callback (R8 name extract.ResultCallback).
package extract;

public interface ResultCallback {
    void onResult(String result);
}
