// Stand-in for Google Mobile Ads' internal executors (shaded in play-services-ads): one background thread; compile-level: nothing in the app calls it.
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    private static final ExecutorService BACKGROUND_THREAD = Executors.newSingleThreadExecutor();
    public static final ListeningExecutor BACKGROUND = BACKGROUND_THREAD::execute;
}
