// Stand-in for Room's TransactionElement: marks a coroutine context that runs inside a Room transaction (KEY).
package app.core;

import coroutinecontext.ExecutionContext;

/**
 * Holds no dispatcher, job or reference count, unlike Room's TransactionElement.
 */
public final class TransactionMarker implements ExecutionContext.Element {
    public static final ExecutionContext.Key KEY = new ExecutionContext.Key() {
    };

    @Override
    public ExecutionContext.Key getKey() {
        return KEY;
    }
}
