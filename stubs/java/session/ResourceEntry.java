// Stand-in for OMID SDK (inside Pangle) class ResourceEntry (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import java.net.URL;

public class ResourceEntry {
    public ResourceEntry(Object obj, URL uRL, Object obj2) {
    }

    public ResourceEntry(String string, URL uRL, String string2) {
    }
}
