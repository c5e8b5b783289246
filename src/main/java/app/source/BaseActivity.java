/*
 * Base for view-bound activities. A stored locale is applied before the context is attached.
 * onCreate then builds the binding, fetches the view model, reads a link from the launch intent
 * and draws edge to edge under a transparent status bar with light icons, before calling the
 * subclass hooks in a fixed order. Whenever the window gains focus, a pending link from the intent
 * or the clipboard watcher is resolved to a target activity. That link is handled in place or
 * forwarded to a new activity, unless the current screen blocks redirects.
 */
package app.source;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import app.io.IntentUtils;
import app.io.MmkvStore;
import app.link.IntentData;
import clipboard.ClipboardWatcher;
import app.share.ShareTarget;
import app.util.AppUtils;

import r0.i1_2;
import r0.j1;
import r0.k1_2;
import r0.m1_2;

public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends ViewModel> extends AppCompatActivity {
    public IntentData intentData;
    public VB binding;
    public VM viewModel;

    public abstract void bindViewModel();

    public abstract VB createBinding();

    public abstract void initListeners();

    public abstract void initSettings();

    public abstract void loadContent();

    public abstract Class<VM> viewModelClass();

    @Override
    public final void attachBaseContext(Context context) {
        // The value stored under the device's current default language tag becomes the locale. It
        // is applied to a configuration context passed to super, so every resource lookup of the
        // activity sees the override.
        Configuration configuration = context.getResources().getConfiguration();
        String tag = Locale.getDefault().toLanguageTag();
        String locale = (String) MmkvStore.get(tag, AppUtils.decodeBase64Utf8(""));
        configuration.setLocale(Locale.forLanguageTag(locale));
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(viewModelClass());
        // When the extra is absent the url is null, but IntentData is still created, so
        // onWindowFocusChanged can read data.url without a null check on data.
        String url = getIntent().getStringExtra(AppUtils.decodeBase64Utf8(""));
        intentData = new IntentData(url);
        View root = binding.getRoot();
        setContentView(root);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The layout flags let content draw behind the status bar, which is then made transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

        // pick the insets controller matching the running API level
        int currentOS = Build.VERSION.SDK_INT;
        (currentOS >= 30 ? new m1_2(window)
                : currentOS >= 26 ? new k1_2(window, decorView)
                : currentOS >= 23 ? new j1(window, decorView) : new i1_2(window, decorView)).setAppearanceLightStatusBars(true);

        // The hooks run after setContentView and view model creation, so binding and viewModel are
        // usable in all of them. The order is settings, listeners, view model binding, then
        // content.
        initSettings();
        initListeners();
        bindViewModel();
        loadContent();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        String url = null;

        if (hasFocus) {
            IntentData data = intentData;
            boolean isFacebook = isFacebookScreen();
            // A url from the intent takes precedence and is consumed by clearing it to an empty
            // string. Later focus gains therefore fall back to the clipboard instead of reopening
            // the same link.
            if (TextUtils.isEmpty(data.url)) {
                ClipboardWatcher store = ClipboardWatcher.Holder.INSTANCE;
                url = store.read();
                // Clipboard text that equals the watcher's default value, or is empty, counts as
                // no link.
                if (store.defaultValue.equals(url) || TextUtils.isEmpty(url)) {
                    url = null;
                }
            } else {
                url = data.url;
                data.url = "";
            }
            // ShareTarget maps the url, which may be null, to an activity class; null means there
            // is nothing to open.
            Class<?> activityClass = new ShareTarget(url).resolve();
            if (activityClass != null) {
                String key = AppUtils.decodeBase64Utf8("");
                boolean value = (Boolean) MmkvStore.get(Boolean.FALSE, key);
                Class<?> currentClass = this.getClass();

                boolean isSplash = this instanceof SplashActivity;

                boolean blocked;

                // Redirects are blocked on the splash, function guide and play screens. The
                // language and guide screens block them until the stored flag is true.
                if (!isSplash && ((!(this instanceof LanguageActivity) || value) && ((!(this instanceof GuideActivity) || value) && !(this instanceof FunctionGuideActivity) && !(this instanceof PlayActivity)))) {
                    blocked = false;
                } else {
                    blocked = true;
                }

                if (!blocked) {
                    // When the target is this same activity class, the url goes to
                    // onRedirectTarget and the clipboard watcher is cleared with null, so the next
                    // focus gain does not pick the link up again.
                    if (activityClass == currentClass) {
                        onRedirectTarget(url);
                        ClipboardWatcher.Holder.INSTANCE.write(null);
                    } else {
                        // Otherwise the target activity is started with the url as an extra. A
                        // screen whose isFacebookScreen returns true also finishes itself after
                        // forwarding.
                        Intent intent = IntentUtils.createActivityIntent(activityClass).putExtra(AppUtils.decodeBase64Utf8(""), url);
                        startActivity(intent);
                        if (isFacebook) {
                            finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle a url that resolved to their own
     * class.
     */
    public void onRedirectTarget(String url) {
    }

    /**
     * Read once per focus gain, before redirecting, to decide whether this screen closes after
     * forwarding a link.
     */
    public boolean isFacebookScreen() {
        return this instanceof FacebookActivity;
    }
}
