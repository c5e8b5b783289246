// Stand-in for Pangle SDK internal class RequestInfo (video net response): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.net.response;

import com.bykv.vk.openvk.component.video.proxy.ProxyInfo;
import java.util.List;
import p14m.F91;
import p14m.F92;

public class RequestInfo {
    public F92 backupStats;

    public List<ProxyInfo.HeaderEntry> headers;

    public F91 mainStats;

    public int method;

    public String url;
}
