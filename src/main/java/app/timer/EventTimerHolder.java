package app.timer;

import aj.ContextScope;

import app.ads.CoroutineUtils;

import xi.Dispatchers;

public final class EventTimerHolder {
    public static final EventTimerHolder instance = InstanceHolder.instance;
    public final ContextScope scope;

    public static final class InstanceHolder {
        public static final EventTimerHolder instance = new EventTimerHolder();
    }

    public EventTimerHolder() {
        this.scope = CoroutineUtils.createScope(Dispatchers.Default);
    }
}
