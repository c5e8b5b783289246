// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

public class ViewSessionAdapter {
    public TrackedView session;

    public static ViewSessionAdapter wrap(Object obj) {
        return null;
    }
}
