/*
 * Starts the ad SDK once and holds a set of unrelated static helpers. initialize wires session
 * timing, activity-lifecycle tracking and display metrics, guarded by the activated flag on
 * keysetManager. callJs and callJsWithObject turn a method name and arguments into a script string
 * for a WebView. loadKeysetConfig lazily fills the static aeadPrimitive from a keyset string, and
 * createAppOpenAd uses flags to choose between a preloading and a basic app-open loader. The
 * remaining helpers pick HPKE algorithms by numeric id, sniff MP4 input for fragment atoms, and
 * dispatch barcode encoding by format ordinal, while the int arrays are attribute tables with
 * their indexes noted beside each entry.
 */
package app.ads3;

import ads.ActionSelector;
import ads.AesGcmHpkeAead;
import ads.HpkeParams;
import ads.ChaChaHpkeAead;
import ads.HkdfHpkeKem;
import ads.KeysetHolder;
import ads.HpkeAead;
import ads.AppOpenLoader;
import ads.EventParams;
import ads.AdEventListener;
import ads.HpkeKem;
import ads.AdRequestState;
import ads.KeysetLoader;
import ads.DataMatrixEncoder;
import ads.AppSettings;
import ads.AdRequestParams;
import ads.AdValueListener;
import ads.PreloadingAppOpenLoader;
import ads.StringDecoder;
import ads.CurveHpkeKem;
import ads.BooleanFlag;
import ads.IndexedFunction;
import ads.PrimitiveCatalogue;
import ads.CatalogueEntry;
import ads.IntegerFlag;
import ads.AdLoaderState;
import ads.PrimitiveRegistry;
import ads.Checks;
import ads.TaskExecutor;
import ads.StringFlag;
import ads.AeadPrimitive;
import ads.TaskExecutors;
import ads.AppOpenPreloader;
import ads.AdFormat;
import ads.SharedRegistry;
import ads.ConfigEntries;
import ads.BasicAppOpenLoader;
import ads.WrappedAppOpenLoader;
import ads.SdkState;
import ads.HmacKdf;
import ads.UpcAEncoder;
import ads.AdFlags;
import ads.Notifiable;
import ads.AeadPrimitiveWrapper;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import ads.LoaderComponents;
import ads.MethodLookup;
import ads.CallbackSelector;
import ads.AdLoaderFactory;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import com.bumptech.glide.manager.f_2;
import com.bumptech.glide.manager.i_2;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.mivinia.highspeed.park.R;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import app.util.AppUtils;

import services.ProviderRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.EnumMap;
import java.util.List;

import settings.ValueSupplier;
import settings.RegisteredItems;
import settings.SettingsStore;

import barcode.BarcodeEncoder;
import barcode.BarcodeFormat;

import matrix.BarcodeMatrix;

import geometry.OutlinePath;

import org.json.JSONObject;

import session.SessionTimer;

import linear.CodabarEncoder;
import linear.Code39Encoder;
import linear.Code93Encoder;
import linear.Code128Encoder;
import linear.Ean8Encoder;
import linear.Ean13Encoder;
import linear.ItfEncoder;
import linear.UpcEEncoder;

import display.DisplayInfo;

import markup.MarkupSettings;

import app.tracking.AppContext;
import app.tracking.ForegroundTracker;
import app.tracking.SessionManager;
import app.tracking.WebViewLoadTask;

/**
 * Instances act as listeners, a supplier, a lifecycle and a barcode encoder. Most instance methods
 * are empty or delegate straight on, so the three static instances below carry no per-instance
 * state.
 */
public class AdsBootstrap implements AdEventListener, AdValueListener, Lifecycle, ValueSupplier, BarcodeEncoder {

    public static final int[] orientationAttrs = {
            android.R.attr.orientation  //0
    };

    /**
     * Shared SDK state whose activated flag makes initialize do its setup at most once per
     * process.
     */
    public static SdkState keysetManager = new SdkState();

    /**
     * Requires a non-null context, since getApplicationContext is called on it before any check.
     * The activated flag is set before the setup work, so a second call returns without building
     * another SessionTimer or registering the tracker twice.
     */
    public static void initialize(Context context) {
        SdkState keysetManager = AdsBootstrap.keysetManager;
        Context appContext = context.getApplicationContext();
        Checks.checkNotNull(appContext, AppUtils.decodeBase64Utf8(""));
        if (!keysetManager.activated) {
            keysetManager.activated = true;
            SessionManager manager = SessionManager.getInstance();
            // getClass is called only for its null check: a null network or settings field throws
            // NullPointerException here, before the timer is built.
            manager.network.getClass();
            SettingsStore settings = manager.settings;
            // A Handler built with no arguments binds to the calling thread's Looper, so this
            // method has to run on a thread that has one, such as the main thread; otherwise
            // Android throws at this point.
            Handler deferredHandler = new Handler();
            settings.getClass();
            f_2 clock = new f_2();
            manager.timer = new SessionTimer(deferredHandler, appContext, clock, manager);
            ForegroundTracker foregroundTracker = ForegroundTracker.instance;
            // Only an Application can take activity lifecycle callbacks; for any other context
            // type the foreground tracker is simply not registered.
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(foregroundTracker);
            }
            // Density and the window manager are cached in static fields of DisplayInfo, so they
            // reflect the configuration at first initialization only.
            DisplayInfo.density = appContext.getResources().getDisplayMetrics().density;
            DisplayInfo.windowManager = (WindowManager) appContext.getSystemService(AppUtils.decodeBase64Utf8(""));
            AppContext.instance.context = appContext.getApplicationContext();
        }
    }

    public static final CallbackSelector callbackSelector = new CallbackSelector(0);

    public static final ActionSelector actionSelector = new ActionSelector(1);

    /**
     * Builds the call as prefix, method, separator, then each argument followed by a delimiter.
     * For example, args (5, null, "x") become 5, "" and "x", each followed by the delimiter, and
     * then the last character is cut. With a null WebView, nothing is loaded; a message is only
     * built for logging.
     */
    public static void callJs(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder url = new StringBuilder(128);
            String value = AppUtils.decodeBase64Utf8("");
            url.append(value);
            url.append(method);
            String value2 = AppUtils.decodeBase64Utf8("");
            url.append(value2);
            // With no arguments, no delimiter is appended, so nothing is trimmed.
            if (args.length > 0) {
                for (Object arg : args) {
                    // A null argument becomes an empty quoted string rather than the word null.
                    if (arg == null) {
                        url.append('"');
                        url.append('"');
                    } else if (!(arg instanceof String)) {
                        url.append(arg);
                    } else {
                        String string = arg.toString();
                        String value3 = AppUtils.decodeBase64Utf8("");
                        // Strings that start with the decoded prefix are inserted raw; all other
                        // strings are wrapped in double quotes as they are.
                        if (string.startsWith(value3)) {
                            url.append(string);
                        } else {
                            url.append('"');
                            url.append(string);
                            url.append('"');
                        }
                    }
                    String value4 = AppUtils.decodeBase64Utf8("");
                    url.append(value4);
                }
                // Drops the single character appended after the final argument.
                url.setLength(url.length() - 1);
            }
            String url2 = com.anythink.expressad.playercommon.a_2.a("", url);
            Handler handler = webView.getHandler();
            // loadUrl is sent to the WebView's own looper when the caller is on a different one.
            // When getHandler returns null, as for a detached view, or when the caller is already
            // on that looper, the URL loads directly.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new WebViewLoadTask(webView, url2));
            } else {
                webView.loadUrl(url2);
            }
        } else {
            String url3 = androidx.activity.result.a_2.b("", new StringBuilder(), method);
            if (MarkupSettings.loggingEnabled) {
                if (!TextUtils.isEmpty(url3)) {
                    AppUtils.decodeBase64Utf8("");
                }
            }
        }
    }

    /**
     * Returns at once when aeadPrimitive is already set. Bad input, a failed decode and
     * GeneralSecurityException all return quietly with the field left null, so a later call tries
     * again. Reflection failures propagate to the caller.
     */
    public static void loadKeysetConfig(MethodLookup configService) throws IllegalAccessException, InvocationTargetException {
        AeadPrimitive current = aeadPrimitive;
        if (current != null) {
            return;
        }
        StringFlag keysetFlag = AdFlags.keysetValue;
        // The keyset string comes from a flag, read through the same lookup that createAppOpenAd
        // uses.
        String str = (String) zzba.zzc().a(keysetFlag);
        // An empty flag value counts as absent, so only then is the looked-up method consulted as
        // a fallback.
        if (str == null || str.length() == 0) {
            str = null;
            if (configService != null) {
                Method lookedUp = configService.findMethod("", "");
                if (lookedUp != null) {
                    // The method is invoked as static, with no receiver and no arguments; a
                    // non-String result throws ClassCastException on the next line.
                    Object result = lookedUp.invoke(null);
                    str = (String) result;
                }
            }
            // Neither the flag nor the fallback gave a string, so there is nothing to load.
            if (str == null) {
                return;
            }
        }
        byte[] bytes;
        try {
            // An IllegalArgumentException here means the string could not be decoded, so loading
            // is abandoned quietly.
            bytes = StringDecoder.decode(str, true);
        } catch (IllegalArgumentException unused) {
            return;
        }
        try {
            KeysetHolder keyset = KeysetLoader.load(bytes);
            // Every catalogue entry needs a type URL, a primitive name and a catalogue name. The
            // first missing field throws, and the catch below ends the load, keeping any
            // registrations already made for earlier entries.
            for (CatalogueEntry entry : (Iterable<CatalogueEntry>) ConfigEntries.instance.getEntryList()) {
                boolean typeUrlMissing = entry.getTypeUrl().isEmpty();
                if (typeUrlMissing) {
                    throw new GeneralSecurityException("Missing type_url.");
                }
                if (entry.getPrimitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                }
                boolean catalogueMissing = entry.getCatalogueName().isEmpty();
                if (catalogueMissing) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                }
                // The eight built-in Tink catalogue names are skipped. Any other catalogue is
                // looked up, and its wrapper and key manager are registered, the latter with the
                // entry's new-key permission.
                if (!entry.getCatalogueName().equals("TinkAead") && !entry.getCatalogueName().equals("TinkMac") && !entry.getCatalogueName().equals("TinkHybridDecrypt") && !entry.getCatalogueName().equals("TinkHybridEncrypt") && !entry.getCatalogueName().equals("TinkPublicKeySign") && !entry.getCatalogueName().equals("TinkPublicKeyVerify") && !entry.getCatalogueName().equals("TinkStreamingAead") && !entry.getCatalogueName().equals("TinkDeterministicAead")) {
                    PrimitiveCatalogue catalogue = PrimitiveRegistry.getCatalogue(entry.getCatalogueName());
                    PrimitiveRegistry.registerWrapper(catalogue.getWrapper());
                    PrimitiveRegistry.registerKeyManager(catalogue.getKeyManager(), entry.getNewKeyAllowed());
                }
            }
            // The AEAD wrapper must be registered before getPrimitive so the keyset can be wrapped
            // as an AeadPrimitive.
            PrimitiveRegistry.registerWrapper(new AeadPrimitiveWrapper());
            // Caching the primitive here is what makes later calls return early at the top of the
            // method.
            aeadPrimitive = (AeadPrimitive) keyset.getPrimitive(AeadPrimitive.class);
        } catch (GeneralSecurityException unused2) {
            return;
        }
    }

    public static final AdsBootstrap instanceOne = new AdsBootstrap();

    public static final AdsBootstrap instanceTwo = new AdsBootstrap();

    public static final SharedRegistry sharedRegistry = new SharedRegistry();

    public static final int[] levelAttrs = {
            1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8
    };

    public static final int[] noAttrs = {
            // Empty
    };

    public static final int[] emptyStyleable = {
            // Empty
    };

    public static final AdsBootstrap sharedInstance = new AdsBootstrap();

    /**
     * A preloading loader is returned only when the threshold flag is above zero and either the
     * require flag is off or the chosen settings are enabled. For example, threshold 0 always
     * gives a basic loader. Threshold 3 with the require flag on and null settings also gives a
     * basic loader, and threshold 3 with the require flag off gives a preloading one.
     */
    public static AppOpenLoader createAppOpenAd(Context context, AdRequestParams adRequest, AdLoaderFactory adLoaderFactory) {
        boolean configEnabled;
        BooleanFlag primaryFlag = AdFlags.preferPrimarySettings;
        // The preferPrimarySettings flag picks which of two settings sources is read; either may
        // return null, which counts as not enabled.
        AppSettings settings = ((Boolean) zzba.zzc().a(primaryFlag)).booleanValue() ? zzt.zzo().b().zzh() : zzt.zzo().b().zzi();
        if (settings != null && settings.enabled) {
            configEnabled = true;
        } else {
            configEnabled = false;
        }
        IntegerFlag thresholdFlag = AdFlags.appOpenThreshold;
        if (((Integer) zzba.zzc().a(thresholdFlag)).intValue() > 0) {
            BooleanFlag requireFlag = AdFlags.requireAppOpenEnabled;
            if (!((Boolean) zzba.zzc().a(requireFlag)).booleanValue() || configEnabled) {
                AdRequestState requestState = new AdRequestState();
                AdFormat format = AdFormat.AppOpen;
                IndexedFunction function = new IndexedFunction(4, requestState);
                LoaderComponents components = adLoaderFactory.create(format, context, adRequest, function);
                TaskExecutor executor = TaskExecutors.defaultExecutor;
                WrappedAppOpenLoader wrapped = new WrappedAppOpenLoader(new BasicAppOpenLoader());
                AppOpenPreloader preloader = new AppOpenPreloader(components.adLoader, executor);
                // The factory's adLoader must be an AdLoaderState, or this cast throws
                // ClassCastException; its config options are passed on to the loader.
                AdLoaderState loaderState = (AdLoaderState) components.adLoader;
                // The same default executor drives both the preloader and the preloading loader.
                return new PreloadingAppOpenLoader(wrapped, preloader, components.callback, loaderState.config.options, executor);
            }
        }
        return new BasicAppOpenLoader();
    }

    public static final int[] spinnerAttrs = {
            R.attr.s7,  //0
            R.attr.s8,  //1
            R.attr.s9  //2
    };

    public static final int[] progressAttrs = {
            R.attr.bj,  //0
            R.attr.bt,  //1
            R.attr.bu,  //2
            R.attr.bw,  //3
            R.attr.bx,  //4
            R.attr.by,  //5
            R.attr.ob,  //6
            R.attr.oc,  //7
            R.attr.uf,  //8
            R.attr.wj,  //9
            R.attr.a70,  //10
            R.attr.a71  //11
    };

    public static final int[] minHeightAttrs = {
            android.R.attr.minHeight,  //0
            R.attr.hn,  //1
            R.attr.pd  //2
    };

    public static final int[] emptyIds = {
            // Empty
    };

    public static final int[] noIds = {
            // Empty
    };

    public static final int[] gradientAttrs = {
            R.attr.fg,  //0
            R.attr.fj  //1
    };

    public static final int[] gradientColorAttrs = {
            R.attr.fh,  //0
            R.attr.tw,  //1
            R.attr.za  //2
    };

    public static final int[] checkAttrs = {
            R.attr.c5,  //0
            R.attr.c6  //1
    };

    public static final int[] checkSingleAttrs = {
            R.attr.c5  //0
    };

    public static final int[] foregroundAttrs = {
            android.R.attr.foreground,  //0
            android.R.attr.foregroundGravity,  //1
            R.attr.nj  //2
    };

    public static final int[] autoCompleteAttrs = {
            android.R.attr.inputType,  //0
            android.R.attr.popupElevation,  //1
            R.attr.a0_,  //2
            R.attr.a0a,  //3
            R.attr.a0b,  //4
            R.attr.a0c  //5
    };

    public static final int[] emptyInts = {
            // Empty
    };

    public static final int[] switchAttrs = {
            android.R.attr.enabled,  //0
            R.attr.ea,  //1
            R.attr.z_,  //2
            R.attr.a0f  //3
    };

    public static final int[] windowAttrs = {
            android.R.attr.windowFullscreen,  //0
            R.attr.j9,  //1
            R.attr.j_,  //2
            R.attr.ja,  //3
            R.attr.jb,  //4
            R.attr.wi,  //5
            R.attr.y8,  //6
            R.attr.a7p,  //7
            R.attr.a7q,  //8
            R.attr.a7r  //9
    };

    public static final int[] insetAttrs = {
            android.R.attr.insetLeft,  //0
            android.R.attr.insetRight,  //1
            android.R.attr.insetTop,  //2
            android.R.attr.insetBottom,  //3
            R.attr.pb,  //4
            R.attr.pn,  //5
            R.attr.po,  //6
            R.attr.pv,  //7
            R.attr.pw,  //8
            R.attr.q0  //9
    };

    public static final int[] buttonAttrs = {
            android.R.attr.button,  //0
            R.attr.d9,  //1
            R.attr.da,  //2
            R.attr.dc,  //3
            R.attr.dd,  //4
            R.attr.di,  //5
            R.attr.e4,  //6
            R.attr.ej,  //7
            R.attr.l1,  //8
            R.attr.l8,  //9
            R.attr.a6w  //10
    };

    public static final int[] buttonTintAttrs = {
            R.attr.di,  //0
            R.attr.a6w  //1
    };

    public static final int[] chipAttrs = {
            R.attr.zc,  //0
            R.attr.zk  //1
    };

    /**
     * Shares lineHeight and R.attr.se at indexes 1 and 2 with textAppearanceAttrs, differing only
     * at index 0.
     */
    public static final int[] letterSpacingAttrs = {
            android.R.attr.letterSpacing,  //0
            android.R.attr.lineHeight,  //1
            R.attr.se  //2
    };

    public static final int[] textAppearanceAttrs = {
            android.R.attr.textAppearance,  //0
            android.R.attr.lineHeight,  //1
            R.attr.se  //2
    };

    public static final int[] carouselAttrs = {
            R.attr.sx,  //0
            R.attr.sz,  //1
            R.attr.wc,  //2
            R.attr.a1r,  //3
            R.attr.a5f  //4
    };

    public static final int[] sizeAttrs = {
            android.R.attr.height,  //0
            android.R.attr.width,  //1
            android.R.attr.color,  //2
            R.attr.t1,  //3
            R.attr.zc  //4
    };

    public static final int[] tintAttrs = {
            com.google.android.exoplayer2.R.attr.backgroundTint,  //0
            R.attr.kj,  //1
            R.attr.p_,  //2
            R.attr.pa,  //3
            R.attr.pf,  //4
            R.attr.pg,  //5
            R.attr.pk,  //6
            R.attr.pl,  //7
            R.attr.pm,  //8
            R.attr.py,  //9
            R.attr.pz,  //10
            R.attr.q0,  //11
            R.attr.q9,  //12
            R.attr.um  //13
    };

    public static final int[] tabAttrs = {
            R.attr.tw  //0
    };

    public static final int[] toolbarAttrs = {
            R.attr.cb  //0
    };

    /**
     * Index 0 is a raw resource id rather than a named attribute; the other nine are named
     * attributes.
     */
    public static final int[] stateAttrs = {
            2130968914,  //0
            R.attr.ig,  //1
            R.attr.ih,  //2
            R.attr.ii,  //3
            R.attr.ij,  //4
            R.attr.il,  //5
            R.attr.im,  //6
            R.attr.in,  //7
            R.attr.io,  //8
            R.attr.ip  //9
    };

    public static final int[] cardAttrs = {
            android.R.attr.maxWidth,  //0
            android.R.attr.maxHeight,  //1
            android.R.attr.elevation,  //2
            com.google.android.exoplayer2.R.attr.backgroundTint,  //3
            R.attr.c7,  //4
            R.attr.ie,  //5
            R.attr.zc,  //6
            R.attr.zk  //7
    };

    public static final int[] widthLimitAttrs = {
            android.R.attr.maxWidth,  //0
            R.attr.a_,  //1
            R.attr.au,  //2
            R.attr.bo,  //3
            com.google.android.exoplayer2.R.attr.backgroundTint,  //4
            R.attr.bs,  //5
            R.attr.kj,  //6
            R.attr.ud,  //7
            R.attr.zc,  //8
            R.attr.zk  //9
    };

    public static final int[] menuAttrs = {
            android.R.attr.icon,  //0
            android.R.attr.layout,  //1
            android.R.attr.text  //2
    };

    public static final int[] emptyIndexes = {
            // Empty
    };

    public static final int[] emptyValues = {
            // Empty
    };

    public static final int[] swipeAttrs = {
            R.attr.a4c  //0
    };

    public static final int[] emptyTable = {
            // Empty
    };

    public static final int[] textAttrs = {
            android.R.attr.textAppearance,  //0
            R.attr.ky,  //1
            R.attr.kz  //2
    };

    /**
     * Reads ProviderRegistry.current on every call, so a replaced provider takes effect on the
     * next get.
     */
    @Override
    public Object get() {
        List list = RegisteredItems.items;
        return ProviderRegistry.current.getProvider().getValue();
    }

    public void onLayoutChanged(float f, float f2, OutlinePath path) {
        throw null;
    }

    /**
     * Created on first use inside runOnMainThread and reused after that.
     */
    public static Handler mainHandler;

    /**
     * Synchronized on the class so that concurrent first calls create only one Handler. Runnables
     * are always queued on the main looper in posting order, even when the caller is already on
     * the main thread.
     */
    public static synchronized void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * Aead id 3 gives AES-GCM built with 16, id 4 gives AES-GCM built with 32, and id 5 gives
     * ChaCha. Any other id throws IllegalArgumentException, not the declared checked exception.
     */
    public static HpkeAead createHpkeAead(HpkeParams hpkeParams) throws InvalidAlgorithmParameterException {
        if (hpkeParams.getAeadId() == 3) {
            return new AesGcmHpkeAead(16);
        }
        if (hpkeParams.getAeadId() == 4) {
            return new AesGcmHpkeAead(32);
        }
        if (hpkeParams.getAeadId() == 5) {
            return new ChaChaHpkeAead();
        }
        throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }

    /**
     * Kem id 3 gives an HKDF-based KEM built with the same HmacSha256 KDF that KDF id 3 yields
     * below. Ids 4, 5 and 6 map to curves 1, 2 and 3, and any other id throws.
     */
    public static HpkeKem createHpkeKem(HpkeParams hpkeParams) {
        if (hpkeParams.getKemId() == 3) {
            return new HkdfHpkeKem(8, new HmacKdf(5, "HmacSha256"));
        }
        if (hpkeParams.getKemId() == 4) {
            return CurveHpkeKem.forCurve(1);
        }
        if (hpkeParams.getKemId() == 5) {
            return CurveHpkeKem.forCurve(2);
        }
        if (hpkeParams.getKemId() == 6) {
            return CurveHpkeKem.forCurve(3);
        }
        throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }

    /**
     * Kdf ids 3, 4 and 5 select HmacSha256, HmacSha384 and HmacSha512, all built with 5; any other
     * id throws.
     */
    public static HmacKdf createHpkeKdf(HpkeParams hpkeParams) {
        if (hpkeParams.getKdfId() == 3) {
            return new HmacKdf(5, "HmacSha256");
        }
        if (hpkeParams.getKdfId() == 4) {
            return new HmacKdf(5, "HmacSha384");
        }
        if (hpkeParams.getKdfId() == 5) {
            return new HmacKdf(5, "HmacSha512");
        }
        throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }

    /**
     * Walks top-level atoms by peeking only, within a window of at most 4096 bytes that a moov
     * atom can widen. Returns true only when an ftyp atom held an accepted brand and
     * isOnlyFirstTrack equals whether a moof or mvex atom was seen.
     */
    public static boolean isFragmentedMp4(ExtractorInput input, boolean isOnlyFirstTrack) throws java.io.IOException {
        boolean isFragmented;
        long length = input.getLength();
        // Unknown length (-1) gives a window of 4096 bytes; length 1000 gives 1000, and length
        // 10000 is capped at 4096.
        int limit = (int) ((length != -1 && length <= 4096) ? length : 4096L);
        ParsableByteArray atomHeader = new ParsableByteArray(64);
        int i = 0;
        boolean hasIOD = false;
        loop0:
        while (true) {
            if (i >= limit) {
                isFragmented = false;
                break;
            }
            atomHeader.reset(8);
            byte[] data = atomHeader.data;
            // peekFully with end-of-input allowed returns false at a clean end, which ends the
            // scan as not fragmented.
            if (!input.peekFully(data, 0, 8, true)) {
                isFragmented = false;
                break;
            }
            long atomSize = atomHeader.readUnsignedInt();
            int atomType = atomHeader.readInt();
            int headerSize = 16;
            // Size 1 means a 64-bit size follows in the next 8 bytes, which makes the header 16
            // bytes.
            if (atomSize == 1) {
                input.peekFully(atomHeader.data, 8, 8);
                atomHeader.setLimit(16);
                atomSize = atomHeader.readUnsignedLongToLong();
            } else {
                // Size 0 means the atom runs to the end of input. Because the peek position
                // already lies past the 8-byte header, 8 is added back: with length 500 and peek
                // position 108, the size is 500 - 108 + 8 = 400. When the length is unknown, the
                // size stays 0 and fails the check below.
                if (atomSize == 0) {
                    long inputLength = input.getLength();
                    if (inputLength != -1) {
                        atomSize = (inputLength - input.getPeekPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            long j = headerSize;
            // A size smaller than its own header is malformed, so the method returns false at
            // once.
            if (atomSize < j) {
                return false;
            }
            i += headerSize;
            // 'moov'
            if (atomType == 1836019574) {
                // Only the moov header is consumed, so the next pass reads its first child; the
                // window grows by the atom size but never past a known input length.
                limit += (int) atomSize;
                if (length != -1 && limit > length) {
                    limit = (int) length;
                }
            // 'moof' and 'mvex'
            } else if (atomType != 1836019558 && atomType != 1836475768) {
                // Any other atom is skipped only when its body ends inside the window; otherwise
                // the scan stops as not fragmented.
                if (i + atomSize - j < limit) {
                    int atomDataSize = (int) (atomSize - j);
                    i += atomDataSize;
                    // 'ftyp'
                    if (atomType == 1718909296) {
                        // An ftyp body needs at least the major brand and the minor version, which
                        // is 8 bytes.
                        if (atomDataSize < 8) {
                            return false;
                        }
                        atomHeader.reset(atomDataSize);
                        input.peekFully(atomHeader.data, 0, atomDataSize);
                        // Counts 4-byte words: a 16-byte body gives 4, that is, major brand, minor
                        // version and two compatible brands.
                        int brandCount = atomDataSize >> 2;
                        int brandIndex = 0;
                        while (true) {
                            if (brandIndex >= brandCount) {
                                break;
                            }
                            // Word 1 is the minor version, which is skipped rather than checked as
                            // a brand.
                            if (brandIndex != 1) {
                                int brand = atomHeader.readInt();
                                // '3gp' brand prefix
                                if ((brand >>> 8) != 3368816) {
                                    if (brand == 1751476579) {
                                        brand = 1751476579;
                                    }
                                    int[] brands = emptyAttrs;
                                    boolean listed = false;
                                    for (int k = 0; k < brands.length; k++) {
                                        if (brands[k] == brand) {
                                            listed = true;
                                            break;
                                        }
                                    }
                                    if (!listed) {
                                        brandIndex++;
                                        continue;
                                    }
                                }
                                hasIOD = true;
                                break;
                            }
                            // skips the minor version
                            atomHeader.skipBytes(4);
                            brandIndex++;
                        }
                        // An ftyp atom with no accepted brand settles the result as false without
                        // scanning further.
                        if (!hasIOD) {
                            return false;
                        }
                    } else if (atomDataSize != 0) {
                        // Bodies of other atoms are passed over by advancing the peek position; a
                        // zero-length body needs no advance.
                        input.advancePeekPosition(atomDataSize);
                    }
                } else {
                    isFragmented = false;
                    break;
                }
            } else {
                isFragmented = true;
                break loop0;
            }
        }
        return hasIOD && isOnlyFirstTrack == isFragmented;
    }

    public static final int[] emptyAttrs = {
            // Empty
    };

    @Override
    public void onEvent(boolean flag, Context context, EventParams params) {
    }

    /**
     * Calls onStart immediately and keeps no reference, which is why removeListener has nothing to
     * undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void accept(Object obj) {
        // Any object that is not a Notifiable throws ClassCastException here.
        Notifiable receiver = (Notifiable) obj;
        receiver.notifyListeners();
    }

    /**
     * With a JSONObject, str is passed as a quoted string and the object goes in unquoted through
     * toString, giving script object syntax. Without one, a separately decoded method name is
     * called with str alone.
     */
    public static void callJsWithObject(WebView webView, String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            String value = AppUtils.decodeBase64Utf8("");
            callJs(webView, value, str, jSONObject);
        } else {
            String value2 = AppUtils.decodeBase64Utf8("");
            callJs(webView, value2, str);
        }
    }

    /**
     * Stays null until loadKeysetConfig gets a primitive from a keyset, and is reset nowhere in
     * this class.
     */
    public static AeadPrimitive aeadPrimitive = null;

    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, EnumMap enumMap) {
        BarcodeEncoder encoder;
        switch (format.ordinal()) {
            case 0 -> encoder = new i_2(4);
            case 1 -> encoder = new CodabarEncoder();
            case 2 -> encoder = new Code39Encoder();
            case 3 -> encoder = new Code93Encoder();
            case 4 -> encoder = new Code128Encoder();
            case 5 -> encoder = new DataMatrixEncoder();
            case 6 -> encoder = new Ean8Encoder();
            case 7 -> encoder = new Ean13Encoder();
            case 8 -> encoder = new ItfEncoder();
            case 10 -> encoder = new f_2();
            case 11 -> encoder = new i_2(5);
            case 14 -> encoder = new UpcAEncoder();
            case 15 -> encoder = new UpcEEncoder();
            default -> throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }
        return encoder.encode(contents, format, enumMap);
    }
}
