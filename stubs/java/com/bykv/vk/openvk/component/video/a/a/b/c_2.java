// Stand-in for Pangle SDK internal class c_2 (video a.a.b): the preload tasks now running, by key.
package com.bykv.vk.openvk.component.video.a.a.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    public static final Map<String, b_2> a = new ConcurrentHashMap<>();
}
