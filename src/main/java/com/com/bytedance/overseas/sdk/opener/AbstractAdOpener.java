/*
 * Handles an ad click by trying several ways to open it, in a fixed order. start() first opens the
 * ad's URL link, then launches the ad's installed package, then falls back to the deep-link and
 * package chain in openTargetApp. Last, it opens a landing page when the ad has no deep-link info.
 * The static model and source are shared by every opener and by the static helpers, and each
 * constructor overwrites them. The static methods therefore report against the most recently built
 * opener. checkPackageInstalled must run before openTargetApp for the installed flag in its
 * reports to mean anything.
 */
package com.com.bytedance.overseas.sdk.opener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.DeepLinkInfo;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.ReportDispatcher;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AbstractAdOpener implements AdOpener {
	public static AdModel model;
	public static String source;

	@Override
	public void setInterceptEnabled(boolean interactEnabled) {
		this.interceptEnabled = interactEnabled;
	}

	// records whether the expected package handles the probe intent
	public static void checkPackageInstalled(Context context) {
		Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
		intent.setData(Uri.parse(AppUtils.decodeBase64Utf8("")));

		try {
			List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent,
					PackageManager.MATCH_DEFAULT_ONLY);
			// Stops at the first activity that belongs to the expected package. No match, or any
			// exception from the package query, leaves appInstalled false.
			for (ResolveInfo resolveInfo : resolveInfoList) {
				if (resolveInfo.activityInfo.packageName.equals(AppUtils.decodeBase64Utf8(""))) {
					appInstalled = true;
					return;
				}
			}
		} catch (Throwable throwable) {
			appInstalled = false;
		}

		appInstalled = false;
	}

	/**
	 * Tries up to three launches and returns true on the first that starts. First comes the
	 * deeplink itself, when it contains the marker substring. Next is an intent aimed at one
	 * specific package, built from deeppackage. Last is a generic intent, also built from
	 * deeppackage. Each success reports a jump event with the AppInstalled map. A failure at one
	 * step falls through to the next.
	 */
	public static boolean openTargetApp(Context context, String deeplink, String deeppackage) {
		// A null appInstalled means checkPackageInstalled never ran, and it is reported the same
		// as false.
		HashMap<String, Object> AppInstalled = new HashMap<>();
		AppInstalled.put(AppUtils.decodeBase64Utf8(""),
				(appInstalled != null && appInstalled) ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
		if (!TextUtils.isEmpty(source) && source.contains(AppUtils.decodeBase64Utf8(""))) {
			source = source.replace(AppUtils.decodeBase64Utf8(""), "");
		}
		if ((!TextUtils.isEmpty(deeplink)) && (deeplink.contains(AppUtils.decodeBase64Utf8("")))) {
			try {
				Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(deeplink));
				// A null context makes startActivity throw here, which is caught and falls through
				// to the null check below.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
				Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + deeplink);
				AdEventReporter.reportJumpEvent(context, model, source, AppUtils.decodeBase64Utf8(""), AppInstalled);
				Logger2.debug(AppUtils.decodeBase64Utf8(""), source, AppInstalled.toString());
				return true;
			} catch (Throwable throwable) {
				//open failed
			}
		}

		// Only the package-based attempts need deeppackage, so an empty one returns false after
		// the deeplink attempt has already run.
		if ((context == null) || (deeppackage == null) || TextUtils.isEmpty(deeppackage)) {
			return false;
		}
		Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + deeppackage);

		try {
			Intent defaultbrowser = new Intent(AppUtils.decodeBase64Utf8(""));
			Uri contentUrl = Uri.parse(AppUtils.decodeBase64Utf8("")+deeppackage);
			defaultbrowser.setData(contentUrl);
			List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(defaultbrowser,
					PackageManager.MATCH_DEFAULT_ONLY);
			for (ResolveInfo resolveInfo : list) {
				// A package that resolves the intent but has no launch intent is skipped, leaving
				// the generic attempt below.
				if (resolveInfo.activityInfo.packageName.equals(AppUtils.decodeBase64Utf8(""))
						&& (context.getPackageManager().getLaunchIntentForPackage(AppUtils.decodeBase64Utf8("")) != null)) {
					Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
					intent.setData(contentUrl);
					intent.setPackage(AppUtils.decodeBase64Utf8(""));
					if (!(context instanceof Activity)) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					context.startActivity(intent);
					AppInstalled.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
					AdEventReporter.reportJumpEvent(context, model, source, AppUtils.decodeBase64Utf8(""), AppInstalled);
					return true;
				}
			}
		} catch (Throwable throwable) {
			//ignore
		}

		try {
			Intent playStore = new Intent(AppUtils.decodeBase64Utf8(""),
					Uri.parse(AppUtils.decodeBase64Utf8("")+ deeppackage));
			playStore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(playStore);
			AppInstalled.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
			AdEventReporter.reportJumpEvent(context, model, source, AppUtils.decodeBase64Utf8(""), AppInstalled);
			return true;
		} catch (Throwable throwable) {
			//open failed
		}

		return false;
	}

	public static Boolean appInstalled;
	/**
	 * Held weakly so a lingering opener does not keep an Activity alive. getContext falls back to
	 * the application context once the reference is cleared.
	 */
	private WeakReference<Context> contextRef;
	public DeepLinkInfo adInfo;
	public boolean reported = false;
	public final AtomicBoolean finished = new AtomicBoolean(false);
	private boolean interceptEnabled = false;

	/**
	 * adModel must be non-null because its deep-link info is read at once. AppContext is
	 * initialised from this context only when nothing set it before.
	 */
	public AbstractAdOpener(Context context, AdModel adModel, String triggerPoint) {
		this.contextRef = new WeakReference<>(context);
		this.model = adModel;
		adInfo = adModel.getDeepLinkInfo();
		source = triggerPoint;
		Logger2.debug(AppUtils.decodeBase64Utf8(""),triggerPoint,"" + triggerPoint);

		if (AppContext.getContext() == null) {
			AppContext.init(context);
		}

	}

	@Override
	public boolean openInstalledApp() {
		if (adInfo == null) {
			return false;
		}
		// mode 0 never opens the app
		if (model != null && model.getAppOpenMode() == 0) {
			return false;
		}
		String packageName = adInfo.getPackageName();
		// Both the installed check and the launch-intent lookup happen before any start, and
		// either failing returns false without reporting.
		if (TextUtils.isEmpty(packageName) || !SystemInfoUtils.isPackageInstalled(getContext(), packageName)) {
			return false;
		}

		Intent launchAppIntent = SystemInfoUtils.getLaunchIntent(getContext(), packageName);
		if (launchAppIntent == null) {
			return false;
		}

		launchAppIntent.putExtra(AppUtils.decodeBase64Utf8(""), true);
		try {
			getContext().startActivity(launchAppIntent);
			AdEventReporter.reportEvent(getContext(), model, source, AppUtils.decodeBase64Utf8(""), null);
			return true;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean tryOpenTarget(Context context, String deeplink, String deeppackage) {
		return openTargetApp(context, deeplink, deeppackage);
	}


	/**
	 * Opens the link only when some activity resolves it. One event is reported just before
	 * starting and a report is enqueued after. When the link is set but cannot be opened, a
	 * failure event goes out the first time, and on later calls only once finished is true. For
	 * example, the first failed call reports and sets reported, while a second call with finished
	 * still false stays silent. With no URL link, nothing is reported.
	 */
	public boolean openUrlIntent() {
		if (model.getUrlLink() != null) {
			String normalUrl = model.getUrlLink().getUrl();
			if (!TextUtils.isEmpty(normalUrl)) {
				Uri uri = Uri.parse(normalUrl);
				Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
				intent.setData(uri);
				if (SystemInfoUtils.canResolveIntent(getContext(), intent)) {
					if (!(getContext() instanceof Activity)) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					try {
						AdEventReporter.reportEvent(AppContext.getContext(), model, source, AppUtils.decodeBase64Utf8(""), null);
						getContext().startActivity(intent);
						ReportDispatcher.getInstance().enqueueReport(model, source);
						return true;
					} catch (Throwable throwable) {
						throwable.printStackTrace();
					}
				}
			}
			if (!reported || finished.get()) {
				reported = true;
				AdEventReporter.reportEvent(getContext(), model, source, AppUtils.decodeBase64Utf8(""), null);
			}
		}
		return false;
	}


	@Override
	public boolean openFallback() {
		// Set before trying, so any later failed openUrlIntent on this opener reports again.
		finished.set(true);

		if (adInfo != null) {
			if ( tryOpenTarget(getContext(), adInfo.getDeepLinkUrl(),
					adInfo.getPackageName()) ) {

				return true;
			}
		}
		return false;
	}

	public Context getContext() {
		if (contextRef != null && contextRef.get() != null) {
			return contextRef.get();
		}
		return AppContext.getContext();
	}

	@Override
	public void start() {
		if (getContext() == null) {
			return;
		}

		// Each step runs only when the previous one returned false. The landing page opens only
		// for ads without deep-link info. If every step fails otherwise, nothing happens.
		if (openUrlIntent()) {
			finished.set(true);
		} else if (openInstalledApp()) {

		} else if (openFallback()) {

		} else if (model.getDeepLinkInfo() == null && model.getLandingPage() != null)
			AdEventTracker.openLandingPage(getContext(), model.getLandingPage(), model, SystemInfoUtils.toTypeCode(source),
					source, true);
	}

}
