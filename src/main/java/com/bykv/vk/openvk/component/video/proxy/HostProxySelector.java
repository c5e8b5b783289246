/*
 * Makes connections to one given host and port go direct, with no proxy, by installing itself as
 * the process-wide ProxySelector. Every other URI, and every connection failure report, goes to
 * the selector that was the default before it.
 */
package com.bykv.vk.openvk.component.video.proxy;

import app.util.AppUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

class HostProxySelector extends ProxySelector {
    private static final List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);
    /**
     * Read when the instance is built, before install swaps the default, so it holds the previous
     * selector; a second install chains in front of the first.
     */
    private final ProxySelector defaultSelector = ProxySelector.getDefault();
    private final String host;
    private final int port;

    private HostProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static void install(String host, int port) {
        ProxySelector.setDefault(new HostProxySelector(host, port));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        defaultSelector.connectFailed(uri, socketAddress, e);
    }

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            String msg = AppUtils.decodeBase64Utf8("");
            throw new IllegalArgumentException(msg);
        }

        // The host match ignores case, but the port must equal uri.getPort() exactly, which is -1
        // when the URI names no port.
        return host.equalsIgnoreCase(uri.getHost()) && port == uri.getPort() ? NO_PROXY_LIST : defaultSelector.select(uri);
    }
}
