/*
 * Builds one banner instance per supported demand source at construction, keyed by instance id,
 * and routes load and destroy calls by that id. When an id is unknown it reports a mediation event
 * and a non-existent-instance error instead. Every event sent through reportEvent starts from a
 * copy of the shared base parameters set up in the constructor. The static helpers resolve the
 * active network through ConnectivityManager and describe it as a type label, a JSON object of its
 * capabilities, or an unknown-type flag. Where capabilities give no answer they fall back to the
 * carrier operator name, and they keep no state, so they can be called without an instance.
 */
package com.ironsource.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import com.ironsource.environment.EnvironmentUtils;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.SessionConfig;
import com.ironsource.mediationsdk.AdapterFactory;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ListenerWrapper;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.BannerConfig;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import collections.MapEntries;

import app.util.AppUtils;

import com.ironsource.mediationsdk.events.MediationEvent;
import com.ironsource.mediationsdk.events.InterstitialEvents;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages a set of demand only banner instances
 */

public class BannerManager {

    /**
     * Instances built in the constructor, keyed by instance id; a later source reporting an id
     * already present replaces the earlier entry, since put overwrites.
     */
    public ConcurrentHashMap<String, BannerSmash> instances = new ConcurrentHashMap<>();
    /**
     * Parameters shared by every reported event; reportEvent copies this map before adding its own
     * key, so it keeps only what the constructor put in.
     */
    public final HashMap baseParams;

    /**
     * Only sources whose reflection provider type matches one of two decoded names get an
     * instance, and only when the adapter factory returns a non-null adapter; all instances share
     * one ListenerWrapper built from a single SessionConfig for the current session.
     */
    public BannerManager(List<NetworkSettings> demandSources,
                         BannerConfig bannerConfig,
                         String appKey, String userId) {
        baseParams = new HashMap();
        String key = MapEntries.putEntry("", baseParams, AppUtils.decode(""), "");
        baseParams.put(key,1);

        // Test mode adds one more flag to the base parameters, so every event from this manager
        // carries it.
        if (bannerConfig.testMode) {
            baseParams.put(AppUtils.decode(""),1);
        }

        SessionConfig sessionConfig = new SessionConfig(bannerConfig.providerKey,bannerConfig.testMode, IronSourceUtils.getSessionId());
        ListenerWrapper listenerWrapper = new ListenerWrapper(sessionConfig);

        for (NetworkSettings ns : demandSources) {
            // Providers matching neither decoded type name are logged with their type and skipped,
            // so they never appear in instances.
            if (!ns.getProviderTypeForReflection().equalsIgnoreCase(AppUtils.decode("")) && !ns.getProviderTypeForReflection()
                    .equalsIgnoreCase(AppUtils.decode(""))) {
                IronLog.INTERNAL.error(AppUtils.decode("") + ns.getProviderTypeForReflection());
                continue;
            }

            AbstractAdapter adapter = AdapterFactory.getInstance().createAdapter(ns, ns.getBannerSettings(), true, false);

            // A null adapter drops the source with no log, unlike the type check above.
            if (adapter != null) {
                BannerSmash bannerSmash = new BannerSmash(appKey, userId, ns, bannerConfig.size, adapter);
                // Set before the instance is stored, so any call routed through instances already
                // sees the shared wrapper and the test mode flag.
                bannerSmash.listenerWrapper = listenerWrapper;
                bannerSmash.setTestMode(bannerConfig.testMode);
                instances.put(bannerSmash.getInstanceId(), bannerSmash);
            }
        }
    }

    /**
     * Resolves the active network itself, so the result can differ from the network passed to
     * getNetworkCapabilitiesJson. Below API 23, with no active network, a null context, no
     * capabilities, no matching transport or an exception, the label stays empty. The result is
     * true only when the final label equals the decoded value compared at the end.
     */
    public static boolean isNetworkTypeUnknown(Context context){
        boolean isNetworkUnknown = false;
        Network currentNetwork = getActiveNetwork(context);
        String networkType = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (currentNetwork != null && context != null) {
                try {
                    final ConnectivityManager connectivityManager =
                            ((ConnectivityManager) context.getSystemService(AppUtils.decode("")));

                    if (connectivityManager != null) {
                        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(currentNetwork);

                        if (nc != null) {
                            // Transports are tested in a fixed order and the first match wins: a
                            // network reporting both Wi-Fi and VPN transports gets the Wi-Fi
                            // label.
                            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                                networkType = AppUtils.decode("");
                            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                                networkType = AppUtils.decode("");
                            }
                        }
                    }
                }catch (Exception e){
                    // A failure from the system service or the capabilities lookup is printed and
                    // leaves the label empty.
                    e.printStackTrace();
                }
            }
        }

        if(networkType.equals(AppUtils.decode(""))){
            isNetworkUnknown = true;
        }
        return isNetworkUnknown;
    }

    /**
     * Copies baseParams so the per-event entry added here never reaches later events; a null
     * instancesStr is stored as an empty string, and the event is queued on the shared
     * InterstitialEvents instance under eventId.
     */
    public final void reportEvent(int eventId, String instancesStr) {
        HashMap mParams = new HashMap(baseParams);
        mParams.put(AppUtils.decode(""), instancesStr != null ? instancesStr : "");
        MediationEvent event = new MediationEvent(eventId, new JSONObject(mParams));
        InterstitialEvents.getInstance().addEvent(event);
    }

    /**
     * Returns the network type.
     *
     * @param context The application context.
     * @return The network type.
     */

    public static String getNetworkType(final Context context) {
        // From API 23 the capabilities of the active network are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getNetworkTypeName(getActiveNetwork(context), context);
        } else {
            // getActiveNetwork needs API 23, so older devices get the carrier operator name
            // instead.
            return getNetworkOperator(context);
        }
    }

    /**
     * This method return the network type
     *
     * @param context used to get the network type
     * @return the network type
     */

    @SuppressLint("MissingPermission")
    public static String getNetworkTypeName(Network currentNetwork, Context context) {
        // A null context returns a decoded default; a null network or a missing
        // ConnectivityManager returns the label initialised below, without consulting the
        // operator.
        if (context == null) {
            return AppUtils.decode("");
        }

        final ConnectivityManager connectivityManager =
                ((ConnectivityManager) context.getSystemService(AppUtils.decode("")));
        String networkType = AppUtils.decode("");

        if(currentNetwork == null || connectivityManager == null){
            return networkType;
        }

        try {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(currentNetwork);

            // Only Wi-Fi and cellular get their own labels, Wi-Fi first; missing capabilities or
            // any other transport, such as Ethernet, fall back to the operator name, and an
            // exception leaves the initial label.
            if(nc == null){
                //default
                return getNetworkOperator(context);
            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkType = AppUtils.decode("");
            } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkType = AppUtils.decode("");
            } else {
                //default
                return getNetworkOperator(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return networkType;
    }

    /**
     * This method returns the network capabilities
     *
     * @param context used to get the network capabilities
     * @return the network capabilities
     */

    @SuppressLint("MissingPermission")
    public static JSONObject getNetworkCapabilitiesJson(final Context context, Network currentNetwork) {
        // The object stays empty for a null context, below API 23, with a null network, a missing
        // ConnectivityManager or null capabilities.
        if (context == null) {
            return new JSONObject();
        }

        JSONObject networkCapabilitiesJson = new JSONObject();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && currentNetwork != null) {
            try {
                final ConnectivityManager connectivityManager =
                        ((ConnectivityManager) context.getSystemService(AppUtils.decode("")));

                if (connectivityManager != null) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(currentNetwork);

                    if (nc != null) {
                        // The text form and both link bandwidth estimates come from
                        // currentNetwork, while the unknown-type flag is computed from the active
                        // network by isNetworkTypeUnknown.
                        networkCapabilitiesJson.put(AppUtils.decode(""), nc.toString());
                        networkCapabilitiesJson.put(AppUtils.decode(""), nc.getLinkDownstreamBandwidthKbps());
                        networkCapabilitiesJson.put(AppUtils.decode(""), nc.getLinkUpstreamBandwidthKbps());
                        networkCapabilitiesJson.put(AppUtils.decode(""), isNetworkTypeUnknown(context));
                    }
                }

            } catch (JSONException e) {
                // Only JSONException is caught, so the fields already put are returned; other
                // exceptions from the system service propagate to the caller.
                e.printStackTrace();
            }
        }
        return networkCapabilitiesJson;
    }

    /**
     * Returns null for a null context, below API 23, without a ConnectivityManager, or when
     * getActiveNetwork throws, for example when the network state permission is missing.
     */
    @SuppressLint("MissingPermission")
    public static Network getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(AppUtils.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connectivityManager != null) {
            try {
                return connectivityManager.getActiveNetwork();
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getNetworkOperator(final Context context) {
        final String operator = EnvironmentUtils.getOperator(context);
        // TextUtils.isEmpty treats null like an empty string, so either case gives the decoded
        // default instead of the operator.
        return TextUtils.isEmpty(operator) ? AppUtils.decode("") : operator;
    }

    /**
     * An unknown id reports event 3503 with that id, logs a non-existent-instance error and passes
     * it to the banner's own listener wrapper; a known id delegates the load to its instance.
     */
    public void loadBanner(ISDemandOnlyBannerLayout banner, String instanceId){
        BannerSmash smash = instances.get(instanceId);
        if(smash == null){
            reportEvent(3503,instanceId);
            IronSourceError error = ErrorBuilder.buildNonExistentInstanceError(AppUtils.decode(""));
            IronLog.API.error(error.getErrorMessage());
            banner.mListenerWrapper.onLoadError(instanceId, error);
        } else {
            smash.loadBanner(banner);
        }
    }

    /**
     * Same routing as loadBanner, passing adm through to the instance; an unknown id reports the
     * same event 3503.
     */
    public void loadBannerWithData(ISDemandOnlyBannerLayout banner, String instanceId, String adm){
        BannerSmash smash = instances.get(instanceId);
        if(smash == null){
            reportEvent(3503,instanceId);
            IronSourceError error = ErrorBuilder.buildNonExistentInstanceError(AppUtils.decode(""));
            IronLog.API.error(error.getErrorMessage());
            banner.mListenerWrapper.onLoadError(instanceId,error);
        } else {
            smash.loadBanner(banner,adm);
        }
    }

    /**
     * Synchronized on this manager; an unknown id reports event 3507 and logs the error, but
     * unlike the load methods it notifies no listener.
     */
    public synchronized void destroyBanner(String instanceId){
        BannerSmash smash = instances.get(instanceId);
        if(smash == null){
            reportEvent(3507,instanceId);
            IronSourceError error = ErrorBuilder.buildNonExistentInstanceError(AppUtils.decode(""));
            IronLog.API.error(error.getErrorMessage());
        } else {
            smash.destroy();
        }
    }
}
