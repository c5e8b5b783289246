/*
 * A single static AtomicBoolean starting false, so any thread can read or set it without a lock.
 */
package state;

import java.util.concurrent.atomic.AtomicBoolean;

// Set once AppActionReceiver has received its action.
public final class StateStore {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
