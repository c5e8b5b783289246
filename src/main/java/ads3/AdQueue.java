/*
 * Shares a single AdQueue through its static INSTANCE. That instance carries an unbounded
 * LinkedBlockingQueue of native ad builders and a listener field that callers set.
 */
package ads3;

import app.ads.nativead.NativeAdViewBuilder;
import app.callback.TaskCallback;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdQueue {

    public AdQueue() {
        queue = new LinkedBlockingQueue<>();
    }

    public final LinkedBlockingQueue<NativeAdViewBuilder> queue;
    public TaskCallback listener;

    public static final AdQueue INSTANCE = InstanceHolder.INSTANCE;

    public static final class InstanceHolder {
        public static final AdQueue INSTANCE = new AdQueue();
    }
}
