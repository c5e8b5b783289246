/*
 * Holds two intents together; the first is fixed at construction, and the second can be replaced
 * later.
 */
package app.intents;

import android.content.Intent;

public final class IntentPair
{
	public final Intent first;
	public Intent second;

	public IntentPair(Intent intent, Intent secondIntent)
	{
		this.first = intent;
		this.second = secondIntent;
	}
}
