/*
 * Continuation for EventManager.persistEvent. It keeps the label, the last result and the owning
 * manager across a suspension. On resume it calls persistEvent again with every other argument
 * null.
 */
package analytics.event;

import continuation.SuspendContinuation;
import coroutineimpl.BaseContinuation;
import lambda.DebugMetadata;

@DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.EventManager", f = "EventManager.kt", l = 133, m = "logEventToCms")
public final class LogEventToCmsContinuation extends BaseContinuation {
    public final EventManager eventManager;
    public int label;
    public EventManager owner;
    public Object result;

    public LogEventToCmsContinuation(EventManager manager, SuspendContinuation<? super LogEventToCmsContinuation> completion) {
        super(completion);
        this.eventManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells persistEvent to reuse this object and carry on from its saved label
        // instead of starting a new event.
        this.label |= Integer.MIN_VALUE;
        return EventManager.persistEvent(this.eventManager, null, null, null, null, null, this);
    }
}
