/*
 * A Kotlin five-argument function object that takes an event name, an action, two maps of
 * parameters and a value record, and returns Unit without reading any of them.
 */
package app.analytics2;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import tracking.Action;

import java.util.LinkedHashMap;

import settings.ValueInfo;

public final class TrackFunction extends Lambda<Unit>
        implements Function5<String, Action, LinkedHashMap<String, Object>, LinkedHashMap<String, Object>, ValueInfo, Unit>
{
	/**
	 * One shared instance is enough because the function keeps no state.
	 */
	public static final TrackFunction INSTANCE = new TrackFunction();

	public TrackFunction()
	{
		// Passes arity 5 to the Kotlin Lambda base so that it matches the Function5 interface.
		super(5);
	}

	@Override
	public Unit invoke(String name, Action action,
							LinkedHashMap<String, Object> params,
							LinkedHashMap<String, Object> extras,
							ValueInfo revenue)
	{
		return Unit.INSTANCE;
	}
}
