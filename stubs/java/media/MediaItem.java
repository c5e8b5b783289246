// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

import p14m.F17;

public class MediaItem {
    public F17 data;

    public String name;
}
