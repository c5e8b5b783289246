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
	public static final TrackFunction INSTANCE = new TrackFunction();

	public TrackFunction()
	{
		super(5);
	}

	@Override
	public Unit invoke(String p1, Action p2,
							LinkedHashMap<String, Object> p3,
							LinkedHashMap<String, Object> p4,
							ValueInfo p5)
	{
		return Unit.INSTANCE;
	}
}
