/*
 * Variant of the base opener whose installed-app and URL steps skip the pre-checks. It relies
 * instead on catching a failed startActivity, while keeping the order in start() and the fallback
 * chain. Its static helpers read the shared model and source set by the base constructor.
 */
package com.com.bytedance.overseas.sdk.opener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.ReportDispatcher;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

public class DeepLinkOpener extends AbstractAdOpener {
	public static boolean openApp(AdModel adModel, String packageName, Context context) {
		// mode 0 never opens the app
		if ((adModel != null) && (adModel.getAppOpenMode() == 0)) {
			return false;
		}

		try {
			if (!TextUtils.isEmpty(packageName)) {
				// There is no separate installed check, so a null launch intent, or any exception
				// while starting, gives false. A non-Activity context gets NEW_TASK so the launch
				// can begin outside an Activity.
				Intent launchAppIntent = SystemInfoUtils.getLaunchIntent(context, packageName);
				if (launchAppIntent == null) {
					return false;
				}


				launchAppIntent.putExtra(AppUtils.decodeBase64Utf8(""), true);
				if (!(context instanceof Activity)) {
					launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}

				context.startActivity(launchAppIntent);

				AdEventReporter.reportEvent(context, adModel, source, AppUtils.decodeBase64Utf8(""), null);
				return true;
			}

		} catch (Throwable throwable) {
			//ignore
		}
		return false;
	}

	public static boolean openUri(String normalUrl, Context context) {
		try {
			if (!TextUtils.isEmpty(normalUrl)) {
				Uri uri = Uri.parse(normalUrl);
				Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
				intent.setData(uri);

				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
                // The event is sent before startActivity, so it is recorded even when the start
                // then throws and openUri returns false.
                AdEventReporter.reportEvent(AppContext.getContext(), model, source, AppUtils.decodeBase64Utf8(""), null);
				context.startActivity(intent);
				ReportDispatcher.getInstance().enqueueReport(model, source);
				return true;
			}
		} catch (Throwable throwable) {
			//ignore
		}
		return false;
	}

	public DeepLinkOpener(Context context, AdModel adModel, String triggerPoint) {
		super(context, adModel, triggerPoint);
	}

	@Override
	public boolean openInstalledApp() {
		if (adInfo == null) {
			return false;
		}
		return DeepLinkOpener.openApp(model, adInfo.getPackageName(), getContext());
	}

	@Override
	public boolean openUrlIntent() {
		if (model.getUrlLink() != null) {
			String deepUrl = model.getUrlLink().getUrl();
			if (DeepLinkOpener.openUri(deepUrl, getContext())) {
				return true;
			}
			// Same rule as the base openUrlIntent: report the first failure, then report again
			// only after finished is set.
			if (!reported || finished.get()) {
				reported = true;
				AdEventReporter.reportEvent(getContext(), model, source, AppUtils.decodeBase64Utf8(""), null);
			}
		}
		return false;
	}
}
