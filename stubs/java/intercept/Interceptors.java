// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (intercepted, startCoroutine, createCoroutine).
package intercept;

import continuation.SuspendContinuation;
import kotlin.Unit;
import coroutineimpl.BaseContinuation;
import kotlin.jvm.functions.Function2;

public final class Interceptors {
    private Interceptors() {
    }

    @SuppressWarnings("unchecked")
    public static <T> SuspendContinuation<T> intercepted(SuspendContinuation<T> continuation) {
        if (continuation instanceof BaseContinuation) {
            return (SuspendContinuation<T>) ((BaseContinuation) continuation).intercepted();
        }
        return continuation;
    }

    // The block's first step, not yet run: SuspendLambda.create, or a frame that invokes a plain Function2.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SuspendContinuation<Object> createCoroutine(Function2 block, Object receiver, SuspendContinuation<?> completion) {
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(receiver, completion);
        }
        return new BaseContinuation(completion) {
            private int label;

            @Override
            public Object invokeSuspend(Object result) {
                if (label == 0) {
                    label = 1;
                    kotlin.ResultKt.throwOnFailure(result);
                    return block.invoke(receiver, this);
                }
                // Every resume after the first hands back its result, while Kotlin's wrapper does
                // so once and then throws IllegalStateException.
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }

    // Starts the block on its context's dispatcher; the result goes to completion.
    @SuppressWarnings("rawtypes")
    public static void startCoroutine(Function2 block, Object receiver, SuspendContinuation<?> completion) {
        intercepted(createCoroutine(block, receiver, completion)).resumeWith(Unit.INSTANCE);
    }
}
