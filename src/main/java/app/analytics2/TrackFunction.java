package app.analytics2;

import app.functions.Function5;
import app.lambda.LambdaBase;
import app.lang.UnitValue;
import app.tracking.Action;

import java.util.LinkedHashMap;

import settings.TrackSettings;

public final class TrackFunction extends LambdaBase
        implements Function5<String, Action, LinkedHashMap<String, Object>, LinkedHashMap<String, Object>, TrackSettings, UnitValue>
{
	public static final TrackFunction INSTANCE = new TrackFunction();

	public TrackFunction()
	{
		super(5);
	}

	@Override
	public UnitValue invoke(String p1, Action p2,
							LinkedHashMap<String, Object> p3,
							LinkedHashMap<String, Object> p4,
							TrackSettings p5)
	{
		String track = (String) p1;
		Action action = (Action) p2;

		return UnitValue.INSTANCE;
	}
}
