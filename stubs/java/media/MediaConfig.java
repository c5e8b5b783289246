// Stand-in for OMID SDK (inside Pangle) class MediaConfig (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

import p14m.F528;
import p14m.F529;
import p14m.F530;

public class MediaConfig {
    public F529 autoPlay;

    public boolean hasOffset;

    public F528 offset;

    public F530 position;

    public MediaConfig(boolean flag, Object obj, MediaPosition mediaPosition) {
    }

    public MediaConfig(boolean flag, float f, MediaPosition mediaPosition) {
    }
}
