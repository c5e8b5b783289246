// Stand-in for com.anythink.expressad.foundation.network.body.ProxyConfig (AnyThink/TopOn SDK, internal).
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
