// Stand-in for OMID SDK (inside Pangle) class MediaItem (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

import p14m.F17;

public class MediaItem {
    public F17 data;

    public String name;
}
