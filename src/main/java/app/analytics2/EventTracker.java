/*
 * Holds a replaceable five-argument tracking function, which starts as the shared TrackFunction
 * instance, and offers one shared tracker through a nested holder class.
 */
package app.analytics2;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import tracking.Action;

import java.util.LinkedHashMap;

import settings.ValueInfo;

public final class EventTracker
{
	public static final EventTracker DEFAULT = DefaultHolder.INSTANCE;
	/**
	 * Public and mutable, so callers can swap the handler; each new tracker starts with a function
	 * that ignores its arguments.
	 */
	public Function5<? super String, ? super Action, ? super LinkedHashMap<String, Object>, ? super LinkedHashMap<String, Object>, ? super ValueInfo, Unit> trackAction;

	public EventTracker()
	{
		this.trackAction = TrackFunction.INSTANCE;
	}

	public static final class DefaultHolder
	{
		public static final EventTracker INSTANCE = new EventTracker();
	}
}
