// Stand-in for Pangle SDK internal class CacheStats (video proxy): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.proxy;

public class CacheStats {
}
