// Stand-in for OMID SDK (inside Pangle) class MediaItem (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

public class MediaItem {
    public Object data;

    public String name;
}
