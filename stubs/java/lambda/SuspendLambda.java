// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend block whose create/invoke starts invokeSuspend.
package lambda;

import continuation.SuspendContinuation;
import coroutineimpl.BaseContinuation;

public abstract class SuspendLambda extends BaseContinuation {
    public final int arity;

    /**
     * Kotlin's SuspendLambda has no completion-only constructor; here arity defaults to 2.
     */
    public SuspendLambda(SuspendContinuation<?> completion) {
        this(2, completion);
    }

    public SuspendLambda(int arity, SuspendContinuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
