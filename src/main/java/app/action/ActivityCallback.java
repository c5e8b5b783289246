/*
 * When the callback fires, it ignores both boolean arguments and asks the singleton ad manager to
 * show an ad in the Instagram screen's ad container. The call passes the stored title, the AD_SHOW
 * event name and a new PlaceholderBrowser as the callback.
 */
package app.action;

import app.databinding.ActivityInstagramBinding;
import app.event.EventType;
import app.source.BaseActivity;
import ads2.AdManager;

import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;

// Passes the Instagram screen's container and title to the ad manager when called.
public final class ActivityCallback extends android.support.v4.media.a_2
{
	@Override
	public final void a(boolean loading, boolean success)
	{
		final BaseActivity host = activity;
		String trackingTitle = title;
		EventType eventType = EventType.AD_SHOW;
		String eventName = eventType.name();
		AdManager adManager = AdManager.InstanceHolder.INSTANCE;
		// The cast assumes the host's binding is an ActivityInstagramBinding, which holds
		// adContainer.
		ActivityInstagramBinding binding = (ActivityInstagramBinding)host.binding;
		PlaceholderBrowser browserCallback = new PlaceholderBrowser();
		adManager.showAd(host, binding.adContainer, trackingTitle, eventName, browserCallback);
	}

	public final InstagramActivity activity;
	public final String title;

	public ActivityCallback(InstagramActivity activity, String title)
	{
		super();
		this.activity = activity;
		this.title = title;
	}
}
