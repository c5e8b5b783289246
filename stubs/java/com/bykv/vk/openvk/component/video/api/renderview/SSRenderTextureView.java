// Stand-in for Pangle SDK internal class SSRenderTextureView (video api renderview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.renderview;

public class SSRenderTextureView {
}
