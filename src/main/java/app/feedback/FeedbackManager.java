/*
 * A singleton holding a coroutine scope on the IO dispatcher for feedback work; the single
 * instance comes from the nested holder class.
 */
package app.feedback;

import scopes.ContextScope;


import coroutines.Dispatchers;

public final class FeedbackManager {
    public static final FeedbackManager instance;

    static {
        instance = InstanceHolder.instance;
    }

    public final ContextScope scope = support.KotlinUtils.createScope(Dispatchers.IO);

    public static final class InstanceHolder {
        public static final FeedbackManager instance = new FeedbackManager();
    }
}
