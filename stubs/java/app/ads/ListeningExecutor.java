// Stand-in for guava's ListeningExecutorService as shaded in play-services-ads; compile-level: nothing in the app calls it.
package app.ads;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
