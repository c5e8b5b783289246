/*
 * Builds the Intents the app fires: launching another package, sharing a downloaded file or text,
 * opening an activity by class, and opening the player. createActivityIntent reads flags from
 * MmkvStore and can send the Facebook, Instagram and WhatsApp pages to FunctionGuideActivity
 * instead. The first three methods only delegate to the others.
 */
package app.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.db.migrations.DownloadInfo;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import java.io.File;

final public class IntentUtils {

    public static String extraKey = AppUtils.decodeBase64Utf8("");
    public static String extraValue = AppUtils.decodeBase64Utf8("");
    /**
     * These three constants copy extraKey once, at class initialization, so a later reassignment
     * of extraKey does not change them.
     */
    public static final String EXTRA_KEY = extraKey, EXTRA_TYPE = extraKey, baseLink = extraKey;

    public static Intent buildLaunchIntent(String packageName) {
        return getLaunchIntent(packageName);
    }

    public static Intent createOpenIntent(DownloadInfo entity, String path) {
        return createPlayIntent(entity, path);
    }

    public static Intent createIntent(DownloadInfo entity, String path) {
        return createPlayIntent(entity, path);
    }

    /**
     * 获取启动intent
     * @param packageName 包名
     * @return 启动Intent
     */
    public static Intent getLaunchIntent(String packageName) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity, and
        // that null is passed straight to the caller.
        return DownloaderApp.instance.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * 创建分享文件Intent
     * @param entity 下载信息
     * @return 分享Intent
     */
    public static Intent createShareIntent(DownloadInfo entity) {
        final Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getPathStrategy(DownloaderApp.instance, AppUtils.decodeBase64Utf8("")).getUriForFile(new File(entity.filePath));
        } else {
            uri = Uri.fromFile(new File(entity.filePath));
        }
        // The chooser carries FLAG_GRANT_READ_URI_PERMISSION so the chosen app can read the
        // content uri. NEW_TASK lets it start from a non-activity context. The MIME type comes
        // from entity.referer.
        return Intent.createChooser(new Intent(AppUtils.decodeBase64Utf8("")).setType(entity.referer)
                .putExtra(AppUtils.decodeBase64Utf8(""), uri), DownloaderApp.instance.getString(R.string.i3))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Activity
     * @param pageClass 页面class
     */
    public static Intent createActivityIntent(Class<?> pageClass) {
        // The default intent is built first and returned unless one of the guide checks below
        // redirects.
        final Intent intent = new Intent().setClassName(AppUtils.decodeBase64Utf8(""), pageClass.getName());
        // Each of the three social pages gets the same check: while its stored flag is false, the
        // guide activity opens with an extra in place of the requested page.
        if (FacebookActivity.class == pageClass) {
            boolean guideShown = (boolean) MmkvStore.get(false, AppUtils.decodeBase64Utf8(""));
            if (!guideShown) {
                return new Intent().setClassName(AppUtils.decodeBase64Utf8(""),
                        FunctionGuideActivity.class.getName())
                        .putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
        }
        if (InstagramActivity.class == pageClass) {
            boolean guideShown = (boolean) MmkvStore.get(false, AppUtils.decodeBase64Utf8(""));
            if (!guideShown) {
                return new Intent().setClassName(AppUtils.decodeBase64Utf8(""),
                        FunctionGuideActivity.class.getName())
                        .putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
        }
        if (WhatsAppActivity.class == pageClass) {
            boolean guideShown = (boolean) MmkvStore.get(false, AppUtils.decodeBase64Utf8(""));
            if (!guideShown) {
                return new Intent().setClassName(AppUtils.decodeBase64Utf8(""),
                        FunctionGuideActivity.class.getName())
                        .putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
        }
        // Any class other than the three checked ones, or a checked one whose flag is true, gets
        // the intent for the requested class.
        return intent;
    }


    /**
     * 播放页面
     * @param entity 下载信息
     * @param path        路径
     * @return Intent
     */
    public static Intent createPlayIntent(DownloadInfo entity, String path) {
        // The player receives the download record and the path, the path under extraKey.
        return new Intent().setClassName(AppUtils.decodeBase64Utf8(""), PlayActivity.class.getName())
                .putExtra(AppUtils.decodeBase64Utf8(""), entity)
                .putExtra(extraKey, path);
    }

    /**
     * 分享文本
     * @param url 文本
     * @return Intent
     */
    public static Intent createTextShareIntent(String url) {
        // Builds a typed intent carrying the url as an extra. NEW_TASK and CLEAR_TASK allow it to
        // start outside an activity.
        return new Intent(AppUtils.decodeBase64Utf8("")).setType(AppUtils.decodeBase64Utf8("")).putExtra(AppUtils.decodeBase64Utf8(""), url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
