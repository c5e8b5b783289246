// Stand-in for com.anythink.expressad.foundation.network.body.ProxyConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.body;

public class ProxyConfig {
    public Object apn;
    public Object apnSnapshot;
    public String host;
    public String port;
    public String proxyHost;
    public Object proxyPort;
    public Object useProxy;
}
