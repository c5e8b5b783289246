/*
 * Base class for ad event reporting: a subclass supplies a d_2 at construction, and report passes
 * each event to it.
 */
package report;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import java.util.HashMap;

public abstract class AdEventDispatcher {
    public final d_2 reporter;

    public AdEventDispatcher(d_2 reporter) {
        this.reporter = reporter;
    }

    public final void report(b_2 event, HashMap params) {
        // Stamps each event with wall-clock epoch milliseconds at the moment of dispatch.
        this.reporter.b(event, params, System.currentTimeMillis());
    }
}
