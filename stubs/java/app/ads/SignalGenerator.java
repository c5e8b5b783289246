// Stand-in for Google Mobile Ads' internal signal generator (shaded in play-services-ads): holds what it is built
// from; compile-level: nothing in the app calls it.
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalGenerator {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String name;
    public final Context context;
    public final AdConfig config;
    public final SignalStore signals;

    public SignalGenerator(ListeningExecutor executor, ScheduledExecutorService scheduler, String name, Context context,
                           AdConfig config, SignalStore signals) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.name = name;
        this.context = context;
        this.config = config;
        this.signals = signals;
    }
}
