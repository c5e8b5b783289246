// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

import p14m.F1;
import p14m.F2;
import p14m.F535;
import p14m.F536;
import p14m.F915;
import p14m.R533;

public class TrackedView {
    public F915 config;

    public boolean ended;

    public F1 id;

    public boolean impressionReported;

    public boolean loadedReported;

    public F2 monitor;

    public boolean started;

    public F536 viewInfos;

    public F535 viewRef;

    public R533 start() {
        return null;
    }
}
