/*
 * Sorts throwables into network failures by their type, and keeps a fixed set of decoded names
 * built once when the class loads. isNetworkError tests with instanceof against connection,
 * socket, timeout, protocol and TLS exception types. It does not consult the name set, which is
 * only reached through getErrorNames.
 */
package com.ralnevan.insight.util;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import app.util.AppUtils;

public final class NetworkErrors {
    /**
     * Filled once in the static block; a HashSet drops duplicates, so its size can be smaller than
     * the number of add calls, and getErrorNames hands out this same mutable set.
     */
    private static final Set<String> errorNames = new HashSet<>();


    static {
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
        errorNames.add(AppUtils.decodeBase64Utf8(""));
    }


    public static Set<String> getErrorNames() {
        return errorNames;
    }


    /**
     * A null throwable counts as a network error; only the throwable itself is tested, not its
     * cause, so a SocketTimeoutException wrapped in another exception gives false.
     */
    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) {
            return true;
        }

        try {
            // Subclasses match too, so SocketException alone also covers the bind, connect,
            // no-route and port-unreachable types listed beside it.
            if (throwable instanceof ConnectTimeoutException ||
                    throwable instanceof SocketTimeoutException ||
                    throwable instanceof BindException ||
                    throwable instanceof ConnectException ||
                    throwable instanceof NoRouteToHostException ||
                    throwable instanceof PortUnreachableException ||
                    throwable instanceof SocketException ||
                    throwable instanceof UnknownHostException ||
                    throwable instanceof ProtocolException ||
                    throwable instanceof SSLException
            ) {
                return true;
            }
        } catch (Throwable e) {
            // Any error raised while running the checks is printed and ends in false.
            e.printStackTrace();
        }


        return false;
    }
}
