package app.analytics2;

import app.functions.Function5;
import app.lang.UnitValue;
import app.tracking.Action;

import java.util.LinkedHashMap;

import settings.TrackSettings;

public final class EventTracker
{
	public static final EventTracker DEFAULT = DefaultHolder.INSTANCE;
	public Function5<? super String, ? super Action, ? super LinkedHashMap<String, Object>, ? super LinkedHashMap<String, Object>, ? super TrackSettings, UnitValue> trackAction;

	public EventTracker()
	{
		this.trackAction = TrackFunction.INSTANCE;
	}

	public static final class DefaultHolder
	{
		public static final EventTracker INSTANCE = new EventTracker();
	}
}
