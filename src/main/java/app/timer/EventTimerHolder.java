/*
 * Single shared holder of one coroutine scope on the Default dispatcher; the static instance is
 * read from the nested InstanceHolder class.
 */
package app.timer;

import scopes.ContextScope;


import coroutines.Dispatchers;

public final class EventTimerHolder {
    public static final EventTimerHolder instance = InstanceHolder.instance;
    public final ContextScope scope;

    public static final class InstanceHolder {
        public static final EventTimerHolder instance = new EventTimerHolder();
    }

    public EventTimerHolder() {
        this.scope = support.KotlinUtils.createScope(Dispatchers.Default);
    }
}
