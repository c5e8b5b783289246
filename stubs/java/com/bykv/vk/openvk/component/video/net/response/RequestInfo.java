// Stand-in for Pangle SDK internal class RequestInfo (video net response): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.net.response;

import com.bykv.vk.openvk.component.video.proxy.ProxyInfo;
import java.util.List;

public class RequestInfo {
    public Object backupStats;

    public java.util.Map<String, String> headers;

    public Object mainStats;

    public int method;

    public String url;
}
