// Stand-in for OMID SDK (inside Pangle) class MediaConfig (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

public class MediaConfig {
    public Object autoPlay;

    public boolean hasOffset;

    public Object offset;

    public Object position;

    public MediaConfig(boolean flag, Object obj, MediaPosition mediaPosition) {
    }

    public MediaConfig(boolean flag, float f, MediaPosition mediaPosition) {
    }
}
