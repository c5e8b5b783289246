/*
 * Builds and keeps one process-wide ProxyConfig that records whether the active network should go
 * through a proxy and, if so, with which host and port. getInstance creates the singleton once,
 * takes ConnectivityManager from the given context and fills networkState. refreshConnection
 * repeats the same classification on the existing object, and applyExtraInfo holds the extra-info
 * and system-proxy part of it on its own. The classification checks the network type name first,
 * then matches the lowercased extra info against ordered groups of decoded prefixes. When no
 * prefix matches, it falls back to the system default proxy.
 */
package com.anythink.expressad.foundation.network2;

import static app.util.AppUtils.decodeBase64Utf8;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.anythink.expressad.foundation.network.body.ProxyConfig;
import com.anythink.expressad.foundation.util2.AdLog;

import java.util.Locale;

/**
 * 网络信息提供者
 * 封装网络连接状态获取相关逻辑
 */
public class NetworkInfoProvider {
    /**
     * Set only inside getInstance, and only when a non-null context is given; if it stays null,
     * refreshConnection returns without doing anything.
     */
    private static ConnectivityManager connectivityManager;
    /**
     * Shared mutable result; every path overwrites its fields in place, and a field not assigned
     * by the taken branch keeps its earlier value.
     */
    private static ProxyConfig networkState;

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile NetworkInfoProvider instance;

    private static final String TAG = "";

    private NetworkInfoProvider() {
    }

    /**
     * 获取实例
     *
     * @param context 应用上下文
     * @return NetworkInfoProvider 实例
     */
    private static NetworkInfoProvider getInstance(Context context) {
        // The first check runs without the lock, and the second check inside the synchronized
        // block lets only one thread build the instance. The context is used only on that first
        // build; later calls ignore it.
        if (instance == null) {
            synchronized (NetworkInfoProvider.class) {
                if (instance == null) {
                    instance = new NetworkInfoProvider();
                    if (context != null) {
                        // The decoded service name is passed to getSystemService and the result is
                        // cast to ConnectivityManager.
                        connectivityManager = (ConnectivityManager) context.getSystemService(decodeBase64Utf8(""));
                    }
                    // Created even when there is no manager, so getNetworkState returns a non-null
                    // object once getInstance has run.
                    networkState = new ProxyConfig();
                    // An exception while reading network info is logged and swallowed, and the
                    // instance is still returned with whatever fields were set so far.
                    try {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                            if (activeNetwork != null) {
                                // Lowercasing with Locale.US keeps the comparison independent of
                                // the device locale. For a matching type, apnSnapshot is set to a
                                // decoded constant and the proxy is turned off, while apn, host
                                // and port are left untouched.
                                if (decodeBase64Utf8("").equals(activeNetwork.getTypeName().toLowerCase(Locale.US))) {
                                    networkState.apnSnapshot = decodeBase64Utf8("");
                                    networkState.useProxy = false;
                                } else {
                                    // Records whether extraInfo hit any prefix group; only absent
                                    // or unmatched extraInfo falls through to the system proxy.
                                    boolean apnMatched = false;
                                    if (activeNetwork.getExtraInfo() != null) {
                                        String extraInfo = activeNetwork.getExtraInfo().toLowerCase(Locale.US);
                                        if (extraInfo != null) {
                                            // Groups are tested in order, so a string matching
                                            // prefixes in several groups takes the first. This
                                            // group turns the proxy on with a fixed decoded host
                                            // and port.
                                            if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                                    extraInfo.startsWith(decodeBase64Utf8(""))) {
                                                networkState.useProxy = true;
                                                networkState.apn = extraInfo;
                                                networkState.proxyHost = decodeBase64Utf8("");
                                                networkState.proxyPort = decodeBase64Utf8("");
                                                apnMatched = true;
                                            } else if (extraInfo.startsWith(decodeBase64Utf8(""))) {
                                                networkState.useProxy = true;
                                                networkState.apn = extraInfo;
                                                networkState.proxyHost = decodeBase64Utf8("");
                                                networkState.proxyPort = decodeBase64Utf8("");
                                                apnMatched = true;
                                            } else if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                                    extraInfo.startsWith(decodeBase64Utf8(""))) {
                                                // Third group: apn is recorded with the proxy off,
                                                // and proxyHost and proxyPort keep their earlier
                                                // values.
                                                networkState.useProxy = false;
                                                networkState.apn = extraInfo;
                                                apnMatched = true;
                                            }
                                        }
                                    }
                                    // APN 未匹配时使用系统默认代理
                                    if (!apnMatched) {
                                        // The system default proxy is used only when its host is
                                        // non-null and non-empty.
                                        String proxyHost = Proxy.getDefaultHost();
                                        int proxyPort = Proxy.getDefaultPort();
                                        if (proxyHost != null && proxyHost.length() > 0) {
                                            networkState.proxyHost = proxyHost;
                                            // Two decoded host values force the proxy on with a
                                            // fixed decoded port, whatever the system port is. Any
                                            // other host keeps the proxy off but stores the system
                                            // port as text, so port 8080 becomes "8080".
                                            if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                                                networkState.useProxy = true;
                                                networkState.proxyPort = decodeBase64Utf8("");
                                            } else if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                                                networkState.useProxy = true;
                                                networkState.proxyPort = decodeBase64Utf8("");
                                            } else {
                                                networkState.useProxy = false;
                                                networkState.proxyPort = Integer.toString(proxyPort);
                                            }
                                        } else {
                                            // No system host: the proxy is off, and host and port
                                            // keep their earlier values.
                                            networkState.useProxy = false;
                                        }
                                    }
                                    // In every non-matching-type branch, apnSnapshot copies apn;
                                    // when extraInfo was absent or unmatched, apn still holds
                                    // whatever it held before.
                                    networkState.apnSnapshot = networkState.apn;
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Only the exception message is logged under TAG.
                        AdLog.logWarn(TAG, e.getMessage());
                    }
                }
            }
        }

        return instance;
    }

    /**
     * 刷新网络连接状态
     */
    private static void refreshConnection() {
        try {
            // The manager is set only by getInstance with a non-null context, so this guard also
            // covers calls made before getInstance.
            if (connectivityManager == null) {
                return;
            }
            // Same classification as in getInstance, applied to the existing networkState; a null
            // active network leaves every field as it was.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (decodeBase64Utf8("").equals(activeNetwork.getTypeName().toLowerCase(Locale.US))) {
                    networkState.apnSnapshot = decodeBase64Utf8("");
                    networkState.useProxy = false;
                } else {
                    boolean apnMatched = false;
                    if (activeNetwork.getExtraInfo() != null) {
                        String extraInfo = activeNetwork.getExtraInfo().toLowerCase(Locale.US);
                        if (extraInfo != null) {
                            if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                    extraInfo.startsWith(decodeBase64Utf8(""))) {
                                networkState.useProxy = true;
                                networkState.apn = extraInfo;
                                networkState.proxyHost = decodeBase64Utf8("");
                                networkState.proxyPort = decodeBase64Utf8("");
                                apnMatched = true;
                            } else if (extraInfo.startsWith(decodeBase64Utf8(""))) {
                                networkState.useProxy = true;
                                networkState.apn = extraInfo;
                                networkState.proxyHost = decodeBase64Utf8("");
                                networkState.proxyPort = decodeBase64Utf8("");
                                apnMatched = true;
                            } else if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                    extraInfo.startsWith(decodeBase64Utf8("")) ||
                                    extraInfo.startsWith(decodeBase64Utf8(""))) {
                                networkState.useProxy = false;
                                networkState.apn = extraInfo;
                                apnMatched = true;
                            }
                        }
                    }
                    // APN 未匹配时使用系统默认代理
                    if (!apnMatched) {
                        String proxyHost = Proxy.getDefaultHost();
                        int proxyPort = Proxy.getDefaultPort();
                        if (proxyHost != null && proxyHost.length() > 0) {
                            networkState.proxyHost = proxyHost;
                            if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                                networkState.useProxy = true;
                                networkState.proxyPort = decodeBase64Utf8("");
                            } else if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                                networkState.useProxy = true;
                                networkState.proxyPort = decodeBase64Utf8("");
                            } else {
                                networkState.useProxy = false;
                                networkState.proxyPort = Integer.toString(proxyPort);
                            }
                        } else {
                            networkState.useProxy = false;
                        }
                    }
                    // As in getInstance, apn may be stale here when extraInfo did not match.
                    networkState.apnSnapshot = networkState.apn;
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, leaving networkState partly updated.
            AdLog.logWarn(TAG, e.getMessage());
        }
    }

    /**
     * 应用 extraInfo 网络状态信息，未匹配时使用系统默认代理
     *
     * @param activeNetwork 活动网络信息
     */
    private static void applyExtraInfo(NetworkInfo activeNetwork) {
        // Requires a non-null activeNetwork and a networkState already created by getInstance. It
        // neither checks the type name nor sets apnSnapshot, and it returns as soon as a prefix
        // group matches. The system proxy is therefore consulted only when extraInfo is null or
        // matches no group.
        if (activeNetwork.getExtraInfo() != null) {
            String extraInfo = activeNetwork.getExtraInfo().toLowerCase(Locale.US);
            if (extraInfo != null) {
                if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                        extraInfo.startsWith(decodeBase64Utf8("")) ||
                        extraInfo.startsWith(decodeBase64Utf8(""))) {
                    networkState.useProxy = true;
                    networkState.apn = extraInfo;
                    networkState.proxyHost = decodeBase64Utf8("");
                    networkState.proxyPort = decodeBase64Utf8("");
                    return;
                } else if (extraInfo.startsWith(decodeBase64Utf8(""))) {
                    networkState.useProxy = true;
                    networkState.apn = extraInfo;
                    networkState.proxyHost = decodeBase64Utf8("");
                    networkState.proxyPort = decodeBase64Utf8("");
                    return;
                } else if (extraInfo.startsWith(decodeBase64Utf8("")) ||
                        extraInfo.startsWith(decodeBase64Utf8("")) ||
                        extraInfo.startsWith(decodeBase64Utf8("")) ||
                        extraInfo.startsWith(decodeBase64Utf8(""))) {
                    networkState.useProxy = false;
                    networkState.apn = extraInfo;
                    return;
                }
            }
        }
        // Fallback reached only when no prefix group returned above.
        String proxyHost = Proxy.getDefaultHost();
        int proxyPort = Proxy.getDefaultPort();
        if (proxyHost != null && proxyHost.length() > 0) {
            networkState.proxyHost = proxyHost;
            // Same host rules as in getInstance: two decoded hosts force a fixed port with the
            // proxy on.
            if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                networkState.useProxy = true;
                networkState.proxyPort = decodeBase64Utf8("");
            } else if (decodeBase64Utf8("").equals(networkState.proxyHost.trim())) {
                networkState.useProxy = true;
                networkState.proxyPort = decodeBase64Utf8("");
            } else {
                networkState.useProxy = false;
                // The port is kept as text, for example 3128 becomes "3128".
                networkState.proxyPort = Integer.toString(proxyPort);
            }
        } else {
            // Host and port are left as they were.
            networkState.useProxy = false;
        }
    }

    /**
     * 获取当前网络状态配置
     * @return ProxyConfig
     */
    private static ProxyConfig getNetworkState() {
        // Returns the shared mutable object itself, which is null until getInstance has run.
        return networkState;
    }
}
