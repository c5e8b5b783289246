package app.feedback;

import aj.e_2;

import app.ads.Coroutines;

import xi.i0_2;

public final class FeedbackManager {
    public static final FeedbackManager instance;

    static {
        FeedbackManager feedbackManager = InstanceHolder.instance;
        instance = feedbackManager;
    }

    public final e_2 scope = Coroutines.createScope(i0_2.b);

    public static final class InstanceHolder {
        public static final FeedbackManager instance = new FeedbackManager();
    }
}
