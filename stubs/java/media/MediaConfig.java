// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
