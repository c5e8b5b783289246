// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import java.net.URL;

public class ResourceEntry {
    public ResourceEntry(Object obj, URL uRL, Object obj2) {
    }

    public ResourceEntry(String string, URL uRL, String string2) {
    }
}
