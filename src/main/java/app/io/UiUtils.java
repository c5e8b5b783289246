/*
 * Assorted UI helpers: Glide image loading into RoundImageView, dp to px conversion, duration
 * formatting, timestamped digests, hiding the keyboard and checking the network. The three Glide
 * loaders share one chain: a Drawable request with centerCrop, the R.color.bg placeholder and no
 * animation. The Uri loader also signs matching-scheme requests with a per-package key kept in
 * CacheRegistry.
 */
package app.io;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.AppUtils;
import cache.key.CacheRegistry;
import cache.key.ObjectKey;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

/**
 * 界面Ui工具类<br>
 */
public final class UiUtils {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }

    /**
     * 通过Glide加载Uri图片，特定scheme时附加主题与签名
     * @param imageView ImageView
     * @param imageUri  Uri
     */
    public static void loadImage(RoundImageView imageView, Uri imageUri) {

        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // cancels any earlier load on that view.
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder builder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        BaseRequestOptions options = builder.load(imageUri);
        // Only uris whose scheme matches get the theme and signature. Others, and a null uri, keep
        // the cache key formed from the uri alone.
        if (imageUri != null && AppUtils.decodeBase64Utf8("").equals(imageUri.getScheme())) {
            BaseRequestOptions themed = (RequestBuilder) options.theme(builder.context.getTheme());
            Context context = builder.context;
            String packageName = context.getPackageName();
            // One key per package name is reused across calls, so the signature stays stable and
            // cached images stay valid.
            Key key = (Key) CacheRegistry.entries.get(packageName);
            if (key == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    AppUtils.decodeBase64Utf8("");
                    context.getPackageName();
                    packageInfo = null;
                }
                // The version code makes cached images change when the app is updated. If package
                // info is missing, a random UUID is stored once and kept for as long as the
                // registry holds it.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey objectKey = new ObjectKey(version);
                // putIfAbsent returns the key already stored if another caller won the race, and
                // that key is used instead of the new one.
                key = (Key) CacheRegistry.entries.putIfAbsent(packageName, objectKey);
                if (key == null) {
                    key = objectKey;
                }
            }
            // Including the night-mode bits in the signature keeps light and dark variants from
            // sharing one cache entry.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            options = (RequestBuilder) themed.signature(new AndroidResourceSignature(nightMode, key));
        }
        ((RequestBuilder) ((RequestBuilder) options.centerCrop()).placeholder(R.color.bg)).dontAnimate().into(imageView);
    }

    /**
     * 通过Glide加载文件图片
     * @param imageView ImageView
     * @param imageFile File
     */
    public static void loadFile(RoundImageView imageView, File imageFile) {

        RequestManager requestManager = Glide.with(imageView);
        ((RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(imageFile).centerCrop()).placeholder(R.color.bg)).dontAnimate().into(imageView);
    }

    /**
     * 通过Glide加载Url图片
     * @param imageUrl  String
     * @param imageView ImageView
     */
    public static void loadUrl(String imageUrl, RoundImageView imageView) {

        RequestManager requestManager = Glide.with(imageView);
        ((RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(imageUrl).centerCrop()).placeholder(R.color.bg)).dontAnimate().into(imageView);
    }

    /**
     * dp转换px
     * @param context 上下文
     * @param dp float
     * @return float
     */
    public static float dpToPx(final Context context, final float dp) {

        // Example: 16 dp at display density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * 格式化时长
     * @param duration 时长
     * @return 格式化之后的时长
     */
    public static String formatDuration(long duration) {

        StringBuilder builder = new StringBuilder();
        // Example: 3,725,000 ms gives second 3725, sec 5, timeMin 62, minutes 2 and hours 1. The
        // minutes wrap modulo 60 only when they reach an hour.
        long second = duration / 1000;
        long sec = second % 60;
        long timeMin = second / 60;
        long minutes = timeMin;
        if (timeMin >= 60) {
            minutes = timeMin % 60;
        }
        long hours = second / 3600;
        builder.append(String.format(Locale.ENGLISH, AppUtils.decodeBase64Utf8(""), minutes)).append(AppUtils.decodeBase64Utf8(""))
                .append(String.format(Locale.ENGLISH, AppUtils.decodeBase64Utf8(""), sec));
        // The hours part and its separator are prepended only when hours is above 0, so shorter
        // durations show minutes and seconds alone.
        if (hours > 0) {
            builder.insert(0, AppUtils.decodeBase64Utf8("")).insert(0, String.format(Locale.ENGLISH, AppUtils.decodeBase64Utf8(""), hours));
        }
        return builder.toString();

    }

    /**
     * 生成带时间戳的摘要字符串
     * @param s 输入文字
     * @return 摘要的十六进制文字，失败时返回拼接时间戳后的原文
     */
    public static String digestWithTime(String s) {

        long time = System.currentTimeMillis();
        // Prefixing the current millisecond time makes repeated calls with the same input give
        // different results.
        s = time + s;
        try {
            MessageDigest digest = MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
            // getBytes uses the platform default charset.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder builder = new StringBuilder();
            // Each digest byte is formatted separately and appended in order.
            for (byte aMessageDigest : messageDigest) {
                builder.append(String.format(AppUtils.decodeBase64Utf8(""), aMessageDigest));
            }
            s = builder.toString();

        } catch (NoSuchAlgorithmException ignored) {
        }
        return s;
    }

    /**
     * 隐藏键盘
     * @param context 上下文
     * @param view    View
     */
    public static void hideKeyboard(Context context, View view) {

        InputMethodManager manager = (InputMethodManager) context.getApplicationContext().getSystemService(AppUtils.decodeBase64Utf8(""));
        // With no input method service there is nothing to hide, and the call returns quietly.
        // HIDE_NOT_ALWAYS leaves alone a keyboard the user opened explicitly.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断有没有网络
     * @param application 上下文
     * @return 是否链接
     */
    public static boolean isNetworkConnected(Application application) {

        ConnectivityManager connectivityManager = (ConnectivityManager) application.getApplicationContext().getSystemService(AppUtils.decodeBase64Utf8(""));
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection. Otherwise the result is whether that network
        // is currently connected.
        if (info == null) {
            return false;
        }
        return info.isConnected();
    }
}
