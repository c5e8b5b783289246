/*
 * Opens ad click urls on the device. openUrl tries to start an activity class looked up by
 * reflection, passing the url and campaign as extras, and on any exception hands the url to
 * openInBrowser; openInBrowser is also used directly when the static forceBrowser flag is set.
 * SchemeUtils recognises urls whose scheme or host matches decoded constants, rewrites
 * host-matched urls onto a prefix, and fires a view intent for them. Launches through
 * openSchemeUrl, openIntentOrFallback and openInBrowser report success through notifyOpened.
 * getCacheFilePath maps a url to a hash-named file under the cache directory from ResourceManager.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.out.AdCallbacks.OpenCallback;
import com.anythink.expressad.out.AdCallbacks.OpenCallbackExtended;

import java.io.File;
import java.util.List;

public final class DeepLinkLauncher extends ResourceChecker {

	private static final String logTag = AppUtils.decodeBase64Utf8("");
	/**
	 * Global switch read by openUrl: when true, the reflective activity is skipped and every url
	 * goes straight to openInBrowser.
	 */
	public static boolean forceBrowser = false;
	public static char[] emptyChars = new char[0];

	/**
	 * Classifies and launches urls by their scheme or host; the constants below are either
	 * compared with parsed Uri parts or prepended when a url is rewritten.
	 */
	public static final class SchemeUtils {
		public final static String startPrefix = AppUtils.decodeBase64Utf8("");
		public final static String scheme = AppUtils.decodeBase64Utf8("");
		public final static String host = AppUtils.decodeBase64Utf8("");
		public final static String altHost = AppUtils.decodeBase64Utf8("");
		public final static String fallbackPrefix = AppUtils.decodeBase64Utf8("");
		public final static String intentPrefix = AppUtils.decodeBase64Utf8("");
		public final static String pathSeparator = AppUtils.decodeBase64Utf8("");
		public final static String browserUrl = AppUtils.decodeBase64Utf8("");

		/**
		 * Builds an intent with a decoded action aimed at browserUrl. openSchemeUrl replaces its
		 * data, and queryViewActivities uses it as a probe.
		 */
		private static Intent buildViewIntent() {
			return new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(browserUrl));
		}

		/**
		 * Returns null instead of throwing when the package manager query fails, so callers must
		 * check for null.
		 */
		private static List<ResolveInfo> queryViewActivities(Context context) {
			List<ResolveInfo> list = null;
			try {
				Intent intent = buildViewIntent();
				PackageManager packageManager = context.getPackageManager();
				list = packageManager.queryIntentActivities(intent, 0);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return list;
		}

		/**
		 * True only when at least one activity resolves the probe intent; a null list and an empty
		 * list both give false.
		 */
		private static boolean hasViewActivity(Context context) {
			List<ResolveInfo> list = queryViewActivities(context);
			if (list != null) {
				if (list.size() > 0)
					return true;
			}
			return false;
		}

		public static boolean isCustomScheme(String url) {
			try {
				if (!TextUtils.isEmpty(url)) {
					Uri uri = Uri.parse(url);
					// getScheme returns null for a url without a scheme, so the equals call
					// throws; the Throwable catch turns that into false.
					String scheme = uri.getScheme();
					if (scheme.equals(SchemeUtils.scheme))
						return true;
				}
			} catch (Throwable t) {
				AdLog.logWarn(AppUtils.decodeBase64Utf8(""), Log.getStackTraceString(t));
			}
			return false;
		}

		private static boolean isHttpHost(String url) {
			try {
				if (!TextUtils.isEmpty(url)) {
					Uri uri = Uri.parse(url);
					// A url with no host makes getHost return null and equals throw; that is
					// caught, logged and yields false.
					return uri.getHost().equals(host) || uri.getHost().equals(altHost);
				}
			} catch (Throwable t) {
				AdLog.logWarn(AppUtils.decodeBase64Utf8(""), Log.getStackTraceString(t));
			}
			return false;
		}

		@SuppressWarnings("unused")
		private static String normalizeUrl(String url) {

			if (isCustomScheme(url)) {
				return url;
			} else if (isHttpHost(url)) {
				// Keeps the url from the first pathSeparator onward and puts intentPrefix in
				// front; for example, with the separator at index 12, the first 12 characters are
				// replaced by intentPrefix.
				int n = url.indexOf(SchemeUtils.pathSeparator);
				String s = url.substring(n);
				return SchemeUtils.intentPrefix + s;
			}

			return null;
		}

		public static boolean isSupportedUrl(String url) {
			if (isCustomScheme(url) || isHttpHost(url)) {
				return true;
			}

			return false;
		}

		/**
		 * Returns true only after the activity has started and the callback has been notified.
		 * Scheme urls are used as they are, host-matched urls are rewritten as in normalizeUrl,
		 * and any other url returns false without a launch. Exceptions from parsing or
		 * startActivity are logged and give false.
		 */
		public static boolean openSchemeUrl(Context context, String url, OpenCallback openCallback) {

			try {

				if (!isCustomScheme(url)) {
					if (isHttpHost(url)) {
						int n = url.indexOf(SchemeUtils.pathSeparator);
						String s = url.substring(n);
						url = SchemeUtils.intentPrefix + s;
					} else {
						url = null;
					}
				}
				if (TextUtils.isEmpty(url)) {
					return false;
				}
				Intent intent = buildViewIntent();
				intent.setData(Uri.parse(url));
				// NEW_TASK lets startActivity work when the context is not an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				DeepLinkLauncher.notifyOpened(openCallback);
				return true;
			} catch (Throwable t) {
				AdLog.logWarn(AppUtils.decodeBase64Utf8(""), Log.getStackTraceString(t));
			}

			return false;
		}

	}

	/**
	 * Plain OpenCallback instances are ignored, and so is null, because instanceof is false for
	 * null.
	 */
	public static void notifyOpened(OpenCallback openCallback) {

		if (openCallback instanceof OpenCallbackExtended) {
			((OpenCallbackExtended) openCallback).onOpened();
		}
	}

	private static String getFallbackPackage() {
		String result = ResourceManager.getPath(CacheKeys.FALLBACK_PATH);
		return result;
	}

	/**
	 * The two int hashes are added numerically before being turned into text; for example, hashes
	 * 5 and 7 give "12", not "57". Without the decoded delimiter, only the whole name's hash is
	 * used.
	 */
	@SuppressWarnings("unused")
	private static String computeHash(String packageName) {
		if (TextUtils.isEmpty(packageName)) {
			return "";
		} else {
			if (packageName.lastIndexOf(AppUtils.decodeBase64Utf8("")) == -1) {
				return packageName.hashCode() + "";
			} else {
				int beginIndex = packageName.lastIndexOf(AppUtils.decodeBase64Utf8(""));
				return packageName.hashCode() + packageName.substring(beginIndex + 1).hashCode() + "";
			}
		}
	}

	/**
	 * Returns null for a null or empty url. Otherwise it returns an absolute path in the cache
	 * directory, named by the same hashing as computeHash, so a given url always maps to the same
	 * file.
	 */
	public static String getCacheFilePath(String url) {

		if (TextUtils.isEmpty(url)) {
			return null;
		} else {
			File file = ResourceManager.getDirectory(CacheKeys.CACHE_DIR);
			String o = "";

			if (TextUtils.isEmpty(url)) {
				o = "";
			} else if (url.lastIndexOf(AppUtils.decodeBase64Utf8("")) == -1) {
				o = url.hashCode() + "";

			} else {
				// The int addition happens before string concatenation, so it wraps on overflow;
				// for example, 2147483647 + 1 becomes -2147483648.
				o = url.hashCode() + url.substring(url.lastIndexOf(AppUtils.decodeBase64Utf8("")) + 1).hashCode() + "";

			}

			file = new File(file, o);

			return file.getAbsolutePath();
		}
	}

	/**
	 * Does nothing when context is null. If either class lookup or startActivity throws, the url
	 * goes to openInBrowser instead. An empty url returns after the lookups without any launch.
	 */
	public static void openUrl(Context context, String url, CampaignInfo campaignInfo, final OpenCallback openCallback) {

		if (context == null) {
			return;
		}

		if (forceBrowser) {
			openInBrowser(context, url, openCallback);
			return;
		}

		final int flags = Intent.FLAG_ACTIVITY_NEW_TASK;

		// Any failure here falls back to opening the url in the browser
		try {
			// Serves only as a presence check; a ClassNotFoundException here moves straight to the
			// browser fallback.
			Class.forName(AppUtils.decodeBase64Utf8(""));
			Class nextActivityClass = Class.forName(AppUtils.decodeBase64Utf8(""));

			Intent intent = new Intent(context, nextActivityClass);

			if (TextUtils.isEmpty(url)) {
				return;
			}

			// For scheme urls, a decoded part is removed and another is prepended before the url
			// is sent as an extra.
			if (SchemeUtils.isCustomScheme(url)) {
				String s = url.replace(AppUtils.decodeBase64Utf8(""), "");
				url = AppUtils.decodeBase64Utf8("") + s;
			}

			String k = AppUtils.decodeBase64Utf8("");
			intent.putExtra(k, url);
			AdLog.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + url);
			intent.setFlags(flags);
			String p = AppUtils.decodeBase64Utf8("");
			intent.putExtra(p, campaignInfo);
			// This path does not call notifyOpened; only the browser fallback reports through the
			// callback.
			context.startActivity(intent);
		} catch (Exception ex) {
			openInBrowser(context, url, openCallback);
		}

	}

	/**
	 * Resolves the url against installed activities and branches on its prefix. For the first
	 * decoded prefix, it launches directly, or it rewrites the url and calls openInBrowser when
	 * nothing resolves or the launch fails. For the second prefix, it rewrites the url and calls
	 * itself again. Other urls are ignored, and outer exceptions are only logged.
	 */
	private static void openIntentOrFallback(Context context, String url, OpenCallback openCallback) {

		try {

			Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(url));

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> items = packageManager.queryIntentActivities(intent, 0);
			boolean canOpen = items.size() > 0;
			if (url.startsWith(AppUtils.decodeBase64Utf8(""))) {
				if (!canOpen) {
					String s = AppUtils.decodeBase64Utf8("");
					String s1 = url.replace(s, "");
					s = AppUtils.decodeBase64Utf8("");
					url = s + s1;
					openInBrowser(context, url, openCallback);
				} else {
					// Stops at the first resolver whose package equals the decoded name and pins
					// the intent to a decoded class; if none matches, the intent stays implicit.
					for (int i = 0; i < items.size(); i++) {
						ResolveInfo item = items.get(i);

						final String packageName = item.activityInfo.packageName;
						if (packageName.equals(AppUtils.decodeBase64Utf8(""))) {
							intent.setClassName(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
							break;
						}
					}

					try {
						context.startActivity(intent);
						DeepLinkLauncher.notifyOpened(openCallback);
					} catch (Exception ex) {
						String s = AppUtils.decodeBase64Utf8("");
						String s1 = url.replace(s, "");
						s = AppUtils.decodeBase64Utf8("");
						url = s + s1;
						openInBrowser(context, url, openCallback);
					}
				}
			} else if (url.startsWith(AppUtils.decodeBase64Utf8(""))) {
				String s = url.replace(AppUtils.decodeBase64Utf8(""), "");
				s = AppUtils.decodeBase64Utf8("") + s;
				openIntentOrFallback(context, s, openCallback);
				return;
			} else {
				return;
			}
			return;
		} catch (Exception ex) {
			AdLog.logWarn(logTag, ex.getMessage());
		}
		return;
	}

	/**
	 * Returns silently on a null url or context. The first attempt pins the intent to the default
	 * handler from resolveActivity. If anything throws, a second plain intent with NEW_TASK and
	 * CLEAR_TASK is tried, and a failure there is only printed.
	 */
	public static void openInBrowser(Context context, String url, OpenCallback openCallback) {

		if (url != null && context != null) {

			try {
				if (SchemeUtils.isCustomScheme(url)) {
					String s = AppUtils.decodeBase64Utf8("");
					String s1 = url.replace(s, "");
					s = AppUtils.decodeBase64Utf8("");
					url = s + s1;
				}

				Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(url));

				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// MATCH_DEFAULT_ONLY limits resolution to default-category activities; a null
				// result leaves the intent implicit.
				ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
				if (resolveInfo != null) {
					ActivityInfo activityInfo = resolveInfo.activityInfo;
					intent.setClassName(activityInfo.packageName, activityInfo.name);
				}

				context.startActivity(intent);
				DeepLinkLauncher.notifyOpened(openCallback);
				return;
			} catch (Exception e) {

				e.printStackTrace();
				try {
					// Uses the url as it was rewritten above, if the custom-scheme rewrite already
					// ran before the failure.
					Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					context.startActivity(intent);
					DeepLinkLauncher.notifyOpened(openCallback);
					return;

				} catch (Exception e1) {

					e1.printStackTrace();
					return;
				}

			}

		}
	}
}
