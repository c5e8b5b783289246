// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F1;
import p14m.R533;

public class TrackedView {
    public TrackedView config;

    public boolean ended;

    public F1 id;

    public boolean impressionReported;

    public boolean loadedReported;

    public TrackedView monitor;

    public boolean started;

    public TrackedView viewInfos;

    public TrackedView viewRef;

    public R533 start() {
        return null;
    }
}
