/*
 * Acts as the single entry point between callers and the controller held in field a, forwarding
 * init, load, show and lifecycle requests and turning controller events back into listener
 * callbacks. A shared instance lives in k, built by the static a factories, and e(Context) wires
 * the services, the j_2 record store in e, the controller.c_2 in i and the g_2 in a. Outgoing
 * calls first create or find a per-ad record in e, keyed by product type and an id, then wrap the
 * real call in a Runnable passed to a.a(Runnable). Incoming events look that record up again
 * through h and cast its g field to the interstitial, rewarded (onRV…) or banner listener matching
 * the product type constants c, e and a. The fields c, d and b carry the latest app key, user id
 * and load listener across calls.
 */
package com.ironsource.sdk.d;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.sdk.controller.FeaturesManager;
import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.controller.j_2;
import com.ironsource.sdk.e_2;
import com.ironsource.sdk.f_2;
import com.ironsource.sdk.j.a.d_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 implements c_2, e_2, f_2, com.ironsource.sdk.j.a.a_2, com.ironsource.sdk.j.a.b_2, com.ironsource.sdk.j.a.c_2, d_2 {
   /**
    * Shared instance returned by every static factory; a(Activity) sets it back to null so the
    * next factory call builds a new one.
    */
   public static b_2 k;
   /**
    * App key: set by the three-argument constructor and overwritten by each request that takes
    * one; the Runnables of a(Map, listener), a(listener) and f read it when they run, not when
    * they are queued.
    */
   public String c;
   /**
    * Service object from service.d_2.a(), stored only after its b() and a(context, c, d) calls
    * succeed in e(Context).
    */
   public com.ironsource.sdk.service.d_2 f;
   /**
    * Listener from the latest a(...Map, listener) call, reused by a(Activity, Map); null until one
    * of those runs.
    */
   public com.ironsource.sdk.j.e_2 b;
   /**
    * Record store: outgoing requests create per-ad records in it and every callback looks them up
    * by product type and id.
    */
   public j_2 e;
   /**
    * Receives the current Activity from e(Context), a(Activity, request, config), a(Activity, Map)
    * and e(Activity).
    */
   public com.ironsource.sdk.controller.c_2 i;
   /**
    * Built in e(Context) from i, f and e; nearly every request is wrapped in a Runnable handed to
    * its a(Runnable), and a(Activity) sets it to null.
    */
   public g_2 a;
   /**
    * User id, kept and read the same way as c.
    */
   public String d;
   public com.ironsource.sdk.service.c_2 g;
   /**
    * Set from the network configuration in c(Context, JSONObject); when true, b(Activity) and
    * c(Activity) do nothing because lifecycle callbacks were registered instead.
    */
   public boolean h = false;
   /**
    * Read in e(Context) for the debug mode and the data manager configuration passed to g_2.
    */
   public FeaturesManager j = FeaturesManager.getInstance();

   /**
    * Builds the instance from a Context only, so c and d stay null until a later request supplies
    * an app key and user id.
    */
   public static synchronized b_2 a(Context context) {
      return a(context, 0);
   }

   /**
    * Synchronized on the class, so two threads making the first call at once still create only one
    * instance.
    */
   public static synchronized b_2 a(Context context, int debugMode) {
      Logger.i(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
      if (k == null) {
         k = new b_2(context);
      }

      return k;
   }

   /**
    * The first call sends event f_2.a and builds the instance with the key and user; later calls
    * only push the new values into the service singleton, leaving the instance's own c and d
    * fields as they were.
    */
   public static synchronized e_2 a(String appKey, String userID, Context context) {
      if (k == null) {
         com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.a);
         k = new b_2(appKey, userID, context);
      } else {
         com.ironsource.sdk.service.d_2.a().b(appKey);
         com.ironsource.sdk.service.d_2.a().a(userID);
      }

      return k;
   }

   // Sets up storage, services, the web controller and lifecycle tracking.
   public final void e(Context context) {
      // All setup shares one try block: an exception at any step skips every later step and is
      // only printed, so fields assigned after that point stay null.
      try {
         // Kept for c(Context, JSONObject) at the end; the configuration is fetched again on the
         // next call for the cache directory settings.
         JSONObject networkConfig = SDKUtils.getNetworkConfiguration();
         com.ironsource.sdk.utils.b_2.a(context);
         IronSourceStorageUtils.initializeCacheDirectory(
            context, new com.ironsource.sdk.h.e_2(SDKUtils.getNetworkConfiguration().optJSONObject(app.util.AppUtils.decodeBase64Utf8("")))
         );
         com.ironsource.sdk.utils.b_2.a().a(SDKUtils.getSDKVersion());
         com.ironsource.sdk.service.d_2 serviceManager = com.ironsource.sdk.service.d_2.a();
         // b() and then a(context, c, d) run before the object is stored in f; with the
         // Context-only constructor both key arguments are null.
         serviceManager.b();
         serviceManager.a(context, this.c, this.d);
         this.f = serviceManager;
         this.e = new j_2();
         this.i = new com.ironsource.sdk.controller.c_2();
         // An application Context gives i no Activity here; later calls that take an Activity
         // supply one.
         if (context instanceof Activity) {
            this.i.a((Activity)context);
         }

         // Read once and used both for g_2 and for the Logger level, so the two always agree.
         int debugMode = this.j.getDebugMode();
         this.a = new g_2(context, this.i, this.f, this.e, com.ironsource.environment.e.a_2.a, debugMode, this.j.getDataManagerConfig());
         Logger.enableLogging(debugMode);
         Logger.i(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
         // Runs only after a exists, so if registration succeeds the lifecycle callbacks never
         // find a unset by this method.
         this.c(context, networkConfig);
         this.g = new com.ironsource.sdk.service.c_2();
         com.ironsource.mediationsdk.adunit.a.a_2.a(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
         // The new service.c_2 receives its calls in this fixed order right after construction.
         this.g.a();
         this.g.a(context);
         this.g.b();
         this.g.c();
         this.g.b(context);
         this.g.d();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   // Registers activity lifecycle callbacks when the configuration enables it.
   public final void c(Context context, JSONObject config) {
      // A missing key gives false, which leaves b(Activity) and c(Activity) active.
      this.h = config.optBoolean(app.util.AppUtils.decodeBase64Utf8(""), false);
      if (this.h) {
         // The cast needs the application Context to be an Application; any Throwable is reported
         // through event f_2.s with its message, while h stays true.
         try {
            a_2 callbacks = new a_2(this);
            ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
         } catch (Throwable t) {
            com.ironsource.sdk.a.a_2 report = new com.ironsource.sdk.a.a_2();
            report.a(app.util.AppUtils.decodeBase64Utf8(""), t.getMessage());
            com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.s, report.a);
         }
      }
   }

   /**
    * Stores key and user before e(Context) so the service manager is created with them.
    */
   public b_2(String appKey, String userID, Context context) {
      app.util.AppUtils.decodeBase64Utf8("");
      this.c = appKey;
      this.d = userID;
      this.e(context);
   }

   /**
    * Same setup as the keyed constructor, but c and d remain null.
    */
   public b_2(Context context) {
      app.util.AppUtils.decodeBase64Utf8("");
      this.e(context);
   }

   @Override
   public final void a(final JSONObject params) {
      if (params != null && params.has(app.util.AppUtils.decodeBase64Utf8(""))) {
         try {
            JSONObject lcParams = new JSONObject();
            boolean lc = Boolean.parseBoolean(params.getString(app.util.AppUtils.decodeBase64Utf8("")));
            lcParams.put(app.util.AppUtils.decodeBase64Utf8(""), lc);
            this.f.a(lcParams);
         } catch (JSONException ex) {
            ex.printStackTrace();
         }
      }

      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(params);
         }
      });
   }

   @Override
   public final void a(final String appKey, final String userID, final com.ironsource.sdk.j.e_2 listener) {
      this.c = appKey;
      this.d = userID;
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(appKey, userID, listener);
         }
      });
   }

   @Override
   public final void a(final String appKey, final String userID, String requestId, Map<String, String> params, com.ironsource.sdk.j.c_2 adCallback) {
      this.c = appKey;
      this.d = userID;
      final com.ironsource.sdk.g.c_2 info = this.e.a(com.ironsource.sdk.g.d_2.e_2.c, requestId, params, adCallback);
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(appKey, userID, info, (com.ironsource.sdk.j.a.c_2)b_2.this);
         }
      });
   }

   @Override
   public final void a(final String appKey, final String userID, String requestId, Map<String, String> params, com.ironsource.sdk.j.f_2 adCallback) {
      this.c = appKey;
      this.d = userID;
      final com.ironsource.sdk.g.c_2 info = this.e.a(com.ironsource.sdk.g.d_2.e_2.e, requestId, params, adCallback);
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(appKey, userID, info, (d_2)b_2.this);
         }
      });
   }

   @Override
   public final void a(final String appKey, final String userID, final Map<String, String> params, final com.ironsource.sdk.j.e_2 loadListener) {
      this.c = appKey;
      this.d = userID;
      this.b = loadListener;
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(appKey, userID, params, loadListener);
         }
      });
   }

   @Override
   public final void a(final Map<String, String> params, final com.ironsource.sdk.j.e_2 loadListener) {
      this.b = loadListener;
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(b_2.this.c, b_2.this.d, params, loadListener);
         }
      });
   }

   @Override
   public final boolean a(String templateName) {
      return this.a.c(templateName);
   }

   @Override
   public final void a(final com.ironsource.sdk.j.e_2 loadListener) {
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(b_2.this.c, b_2.this.d, loadListener);
         }
      });
   }

   @Override
   public final void a(Activity activity) {
      try {
         Logger.i(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
         com.ironsource.sdk.utils.a_2.a();
         this.i.b();
         this.a.b(activity);
         this.a.destroy();
         this.a = null;
      } catch (Exception ignored) {
      }

      k = null;
   }

   @Override
   public final void a(final Activity activity, final com.ironsource.sdk.b_2 request, final Map<String, String> config) {
      this.i.a(activity);
      long startTime = System.currentTimeMillis();
      config.put(app.util.AppUtils.decodeBase64Utf8(""), String.valueOf(startTime));
      com.ironsource.sdk.service.a_2.a(request.b, startTime);
      com.ironsource.sdk.a.a_2 report = new com.ironsource.sdk.a.a_2();
      report.a(app.util.AppUtils.decodeBase64Utf8(""), request.d)
         .a(app.util.AppUtils.decodeBase64Utf8(""), request.h)
         .a(app.util.AppUtils.decodeBase64Utf8(""), request.c)
         .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.d_2.a(request))
         .a(app.util.AppUtils.decodeBase64Utf8(""), startTime);
      com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.f, report.a);
      Logger.d(app.util.AppUtils.decodeBase64Utf8(""), new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(request.b).toString());
      // When request.d or request.h is set, one config entry is decoded in place; on failure event
      // f_2.k reports the error and elapsed time, the timer for request.b is cleared and the entry
      // keeps its old value, but f still runs in both branches.
      boolean shouldDecode = request.d || request.h;
      if (shouldDecode) {
         try {
            String decodedValue = SDKUtils.decodeString(config.get(app.util.AppUtils.decodeBase64Utf8("")));
            config.put(app.util.AppUtils.decodeBase64Utf8(""), decodedValue);
         } catch (Exception ex) {
            com.ironsource.sdk.a.a_2 errorReport = new com.ironsource.sdk.a.a_2()
               .a(app.util.AppUtils.decodeBase64Utf8(""), ex.getMessage())
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.d)
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.h)
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.c)
               .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.d_2.a(request))
               .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.service.a_2.c(request.b));
            com.ironsource.sdk.service.a_2.b(request.b);
            com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.k, errorReport.a);
            ex.printStackTrace();
            Logger.d(
               app.util.AppUtils.decodeBase64Utf8(""),
               new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(ex.getMessage()).toString()
            );
         }

         this.f(request, config);
      } else {
         this.f(request, config);
      }

   }

   /**
    * Casts the record's g field to the rewarded listener; a null record throws, so callers check
    * it first.
    */
   public static com.ironsource.sdk.j.f_2 b(com.ironsource.sdk.g.c_2 productController) {
      return (com.ironsource.sdk.j.f_2)productController.g;
   }

   /**
    * Interstitial variant that also accepts a null record and returns null, which b(String, int)
    * relies on.
    */
   public static com.ironsource.sdk.j.c_2 d(com.ironsource.sdk.g.c_2 productController) {
      return productController == null ? null : (com.ironsource.sdk.j.c_2)productController.g;
   }

   /**
    * Banner variant; like b, it needs a non-null record.
    */
   public static com.ironsource.sdk.j.b_2 g(com.ironsource.sdk.g.c_2 productController) {
      return (com.ironsource.sdk.j.b_2)productController.g;
   }

   @Override
   public final void a(final Activity activity, final Map<String, String> config) {
      if (activity != null) {
         this.i.a(activity);
      }

      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(config, b_2.this.b);
         }
      });
   }

   @Override
   public final void b(Activity activity) {
      if (!this.h) {
         this.d(activity);
      }

   }

   @Override
   public final void c(Activity activity) {
      if (!this.h) {
         this.e(activity);
      }

   }

   @Override
   public final void a(final com.ironsource.sdk.b_2 request) {
      Logger.d(app.util.AppUtils.decodeBase64Utf8(""), new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(request.b).toString());
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            com.ironsource.sdk.g.c_2 info = b_2.this.e.a(com.ironsource.sdk.g.d_2.e_2.a, request);
            com.ironsource.sdk.a.a_2 report = new com.ironsource.sdk.a.a_2();
            report.a(app.util.AppUtils.decodeBase64Utf8(""), request.d)
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.c)
               .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.d_2.a(request));
            com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.m, report.a);
            b_2.this.a.a(info);
         }
      });
   }

   @Override
   public final boolean b(com.ironsource.sdk.b_2 request) {
      Logger.d(app.util.AppUtils.decodeBase64Utf8(""), new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(request.b).toString());
      com.ironsource.sdk.g.c_2 productController = this.e.a(com.ironsource.sdk.g.d_2.e_2.c, request.b);
      return productController == null ? false : productController.f;
   }

   @Override
   public final void a(final com.ironsource.sdk.b_2 request, final Map<String, String> config) {
      Logger.i(
         app.util.AppUtils.decodeBase64Utf8(""),
         new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(request.b).toString()
      );
      final com.ironsource.sdk.g.c_2 info = this.e.a(com.ironsource.sdk.g.d_2.e_2.c, request.b);
      if (info == null) {
         return;
      }

      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.b(info, config, b_2.this);
         }
      });
   }

   public final void f(final com.ironsource.sdk.b_2 request, final Map<String, String> params) {
      Logger.d(app.util.AppUtils.decodeBase64Utf8(""), new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(request.b).toString());
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            com.ironsource.sdk.g.d_2.e_2 productType;
            if (request.a()) {
               productType = com.ironsource.sdk.g.d_2.e_2.a;
            } else {
               productType = com.ironsource.sdk.g.d_2.e_2.c;
            }

            com.ironsource.sdk.g.c_2 info = b_2.this.e.a(productType, request);
            com.ironsource.sdk.a.a_2 report = new com.ironsource.sdk.a.a_2();
            com.ironsource.sdk.a.a_2 eventData = report
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.d)
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.h)
               .a(app.util.AppUtils.decodeBase64Utf8(""), request.c)
               .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.d_2.a(request));
            eventData.a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.service.a_2.c(request.b));
            com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.h, report.a);
            if (productType == com.ironsource.sdk.g.d_2.e_2.a) {
               b_2.this.a.a(b_2.this.c, b_2.this.d, info, (com.ironsource.sdk.j.a.b_2)b_2.this);
               b_2.this.a.a(info, (Map)params, (com.ironsource.sdk.j.a.b_2)b_2.this);
            } else {
               b_2.this.a.a(b_2.this.c, b_2.this.d, info, (com.ironsource.sdk.j.a.c_2)b_2.this);
               b_2.this.a.a(info, (Map)params, (com.ironsource.sdk.j.a.c_2)b_2.this);
            }

         }
      });
   }

   @Override
   public final void d(Activity activity) {
      try {
         this.a.e();
         this.a.b(activity);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   @Override
   public final void e(Activity activity) {
      this.i.a(activity);
      this.a.d();
      this.a.a(activity);
   }

   // Looks up the ad unit for the product type; null when the id is empty.
   public final com.ironsource.sdk.g.c_2 h(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey) {
      return TextUtils.isEmpty(controllerKey) ? null : this.e.a(productType, controllerKey);
   }

   @Override
   public final void d(String controllerKey, String errMsg) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.a, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.b_2 bannerListener = g(productController);
         if (bannerListener != null) {
            bannerListener.onBannerLoadFail(errMsg);
         }
      }

   }

   @Override
   public final void a(String controllerKey, com.ironsource.sdk.c.a_2 adWebView) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.a, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.b_2 bannerListener = g(productController);
         if (bannerListener != null) {
            bannerListener.onBannerLoadSuccess(productController.h, adWebView);
         }
      }

   }

   @Override
   public final void a(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey, String type, JSONObject data) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      if (productController != null && !TextUtils.isEmpty(type)) {
         try {
            Logger.i(app.util.AppUtils.decodeBase64Utf8(""),
               new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(type).append(app.util.AppUtils.decodeBase64Utf8("")).append(productController.a).toString()
            );
            if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
               com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
               if (interstitialListener != null) {
                  data.put(app.util.AppUtils.decodeBase64Utf8(""), controllerKey);
                  interstitialListener.onInterstitialEventNotificationReceived(type, data);
               }
            } else if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
               com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
               if (rewardedListener != null) {
                  data.put(app.util.AppUtils.decodeBase64Utf8(""), controllerKey);
                  rewardedListener.onRVEventNotificationReceived(type, data);
               }
            } else if (productType == com.ironsource.sdk.g.d_2.e_2.a) {
               com.ironsource.sdk.j.b_2 bannerListener = g(productController);
               if (bannerListener != null) {
                  data.put(app.util.AppUtils.decodeBase64Utf8(""), controllerKey);
                  // For banners, only one event type, compared ignoring case, reaches a callback;
                  // other types are dropped after the key is added.
                  if (type.equalsIgnoreCase(app.util.AppUtils.decodeBase64Utf8(""))) {
                     bannerListener.onBannerShowSuccess();
                  }
               }
            }
         } catch (JSONException ex) {
            ex.printStackTrace();
         }

      }
   }

   @Override
   public final void a(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey, String errMsg) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      com.ironsource.sdk.a.a_2 eventData = new com.ironsource.sdk.a.a_2()
         .a(app.util.AppUtils.decodeBase64Utf8(""), controllerKey)
         .a(app.util.AppUtils.decodeBase64Utf8(""), productType)
         .a(app.util.AppUtils.decodeBase64Utf8(""), errMsg);
      if (productController != null) {
         String elapsedKey = app.util.AppUtils.decodeBase64Utf8("");
         eventData.a(elapsedKey, com.ironsource.sdk.service.a_2.c(productController.b));
         eventData.a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.a.e_2.a(productController));
         com.ironsource.sdk.service.a_2.b(productController.b);
         productController.a(3);
         if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
            com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
            if (rewardedListener != null) {
               rewardedListener.onRVInitFail(errMsg);
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
            if (interstitialListener != null) {
               interstitialListener.onInterstitialInitFailed(errMsg);
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.a) {
            com.ironsource.sdk.j.b_2 bannerListener = g(productController);
            if (bannerListener != null) {
               bannerListener.onBannerLoadFail(errMsg);
            }
         }
      }

      com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.i, eventData.a);
   }

   @Override
   public final void a(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey, com.ironsource.sdk.g.a_2 initConfig) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      if (productController != null) {
         productController.a(2);
         if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
            com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
            if (rewardedListener != null) {
               rewardedListener.onRVInitSuccess(initConfig);
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
            if (interstitialListener != null) {
               interstitialListener.onInterstitialInitSuccess();
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.a) {
            com.ironsource.sdk.j.b_2 bannerListener = g(productController);
            if (bannerListener != null) {
               bannerListener.onBannerInitSuccess();
            }
         }
      }

   }

   @Override
   public final void b(String controllerKey, String errMsg) {
      com.ironsource.sdk.g.d_2.e_2 productType = com.ironsource.sdk.g.d_2.e_2.c;
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      com.ironsource.sdk.a.a_2 interstitialLoadFailedEventReport = new com.ironsource.sdk.a.a_2();
      interstitialLoadFailedEventReport
         .a(app.util.AppUtils.decodeBase64Utf8(""), errMsg)
         .a(app.util.AppUtils.decodeBase64Utf8(""), controllerKey);
      if (productController != null) {
         com.ironsource.sdk.a.a_2 eventData = interstitialLoadFailedEventReport
            .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.a.e_2.a(productController, productType))
            .a(
               app.util.AppUtils.decodeBase64Utf8(""),
               productController.e == 2
                  ? com.ironsource.sdk.f.b_2.a
                  : com.ironsource.sdk.f.b_2.b
            )
            .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.a.e_2.a(productController));
         String elapsedKey = app.util.AppUtils.decodeBase64Utf8("");
         eventData.a(elapsedKey, com.ironsource.sdk.service.a_2.c(productController.b));
         com.ironsource.sdk.service.a_2.b(productController.b);
         com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
         if (interstitialListener != null) {
            interstitialListener.onInterstitialLoadFailed(errMsg);
         }
      }

      com.ironsource.sdk.a.d_2.a(
         com.ironsource.sdk.a.f_2.g,
         interstitialLoadFailedEventReport.a
      );
   }

   @Override
   public final void c(String controllerKey) {
      com.ironsource.sdk.g.d_2.e_2 productType = com.ironsource.sdk.g.d_2.e_2.c;
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      com.ironsource.sdk.a.a_2 interstitialLoadSuccessEventReport = new com.ironsource.sdk.a.a_2()
         .a(app.util.AppUtils.decodeBase64Utf8(""), controllerKey);
      if (productController != null) {
         com.ironsource.sdk.a.a_2 eventData = interstitialLoadSuccessEventReport
            .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.a.e_2.a(productController, productType))
            .a(app.util.AppUtils.decodeBase64Utf8(""), com.ironsource.sdk.a.e_2.a(productController));
         String elapsedKey = app.util.AppUtils.decodeBase64Utf8("");
         eventData.a(elapsedKey, com.ironsource.sdk.service.a_2.c(productController.b));
         com.ironsource.sdk.service.a_2.b(productController.b);
         com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
         if (interstitialListener != null) {
            interstitialListener.onInterstitialLoadSuccess();
         }
      }

      com.ironsource.sdk.a.d_2.a(
         com.ironsource.sdk.a.f_2.l,
         interstitialLoadSuccessEventReport.a
      );
   }

   @Override
   public final void c(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      if (productController != null) {
         if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
            if (interstitialListener != null) {
               interstitialListener.onInterstitialOpen();
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
            com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
            if (rewardedListener != null) {
               rewardedListener.onRVAdOpened();
            }
         }
      }

   }

   @Override
   public final void c(String controllerKey, String errMsg) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.c, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
         if (interstitialListener != null) {
            interstitialListener.onInterstitialShowFailed(errMsg);
         }
      }

   }

   @Override
   public final void a(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      if (productController != null) {
         if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
            com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
            if (rewardedListener != null) {
               rewardedListener.onRVAdClosed();
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
            if (interstitialListener != null) {
               interstitialListener.onInterstitialClose();
            }
         }
      }

   }

   @Override
   public final void d(String controllerKey) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.c, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
         if (interstitialListener != null) {
            interstitialListener.onInterstitialShowSuccess();
         }
      }

   }

   @Override
   public final void b(String controllerKey, int reward) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.c, controllerKey);
      com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
      if (productController != null && interstitialListener != null) {
         interstitialListener.onInterstitialAdRewarded(controllerKey, reward);
      }

   }

   @Override
   public final void b(com.ironsource.sdk.g.d_2.e_2 productType, String controllerKey) {
      com.ironsource.sdk.g.c_2 productController = this.h(productType, controllerKey);
      if (productController != null) {
         if (productType == com.ironsource.sdk.g.d_2.e_2.e) {
            com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
            if (rewardedListener != null) {
               rewardedListener.onRVAdClicked();
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.c) {
            com.ironsource.sdk.j.c_2 interstitialListener = d(productController);
            if (interstitialListener != null) {
               interstitialListener.onInterstitialClick();
            }
         } else if (productType == com.ironsource.sdk.g.d_2.e_2.a) {
            com.ironsource.sdk.j.b_2 bannerListener = g(productController);
            if (bannerListener != null) {
               bannerListener.onBannerClick();
            }
         }
      }

   }

   @Override
   public final void a(String controllerKey, int credits) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.e, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
         if (rewardedListener != null) {
            rewardedListener.onRVAdCredited(credits);
         }
      }

   }

   @Override
   public final void b(String controllerKey) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.e, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
         if (rewardedListener != null) {
            rewardedListener.onRVNoMoreOffers();
         }
      }

   }

   @Override
   public final void a(String controllerKey, String errMsg) {
      com.ironsource.sdk.g.c_2 productController = this.h(com.ironsource.sdk.g.d_2.e_2.e, controllerKey);
      if (productController != null) {
         com.ironsource.sdk.j.f_2 rewardedListener = b(productController);
         if (rewardedListener != null) {
            rewardedListener.onRVShowFail(errMsg);
         }
      }

   }

   @Override
   public final void a(String errorType, String controllerKey, int errorCode) {
      if (!TextUtils.isEmpty(errorType) && !TextUtils.isEmpty(controllerKey)) {
         com.ironsource.sdk.g.d_2.e_2 productType = SDKUtils.getProductType(errorType);
         if (productType != null) {
            com.ironsource.sdk.g.c_2 productController = this.e.a(productType, controllerKey);
            if (productController != null) {
               productController.c = errorCode;
            }
         }

      }
   }

   @Override
   public final void d(final JSONObject functionParams) {
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(functionParams, (com.ironsource.sdk.j.a.c_2)b_2.this);
         }
      });
   }

   @Override
   public final void b(final JSONObject functionParams) {
      this.a.a(new Runnable() {
         @Override
         public final void run() {
            b_2.this.a.a(functionParams, (d_2)b_2.this);
         }
      });
   }

   @Override
   public final void c(JSONObject data) {
      final String tag = data.optString(app.util.AppUtils.decodeBase64Utf8(""));
      if (!TextUtils.isEmpty(tag)) {
         this.a.a(new Runnable() {
            @Override
            public final void run() {
               b_2.this.a.a(tag, b_2.this);
            }
         });
      }

   }
}
