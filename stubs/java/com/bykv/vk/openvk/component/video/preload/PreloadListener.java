// Stand-in for Pangle SDK internal class PreloadListener (video preload): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.preload;

public class PreloadListener {
}
