// Stand-in for OMID SDK (inside Pangle) class ViewSessionAdapter (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

public class ViewSessionAdapter {
    public TrackedView session;

    /**
     * Always returns null, so no adapter is ever made.
     */
    public static ViewSessionAdapter wrap(Object obj) {
        return null;
    }
}
