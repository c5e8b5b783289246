// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
