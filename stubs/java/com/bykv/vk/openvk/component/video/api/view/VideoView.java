// Stand-in for Pangle SDK internal class VideoView (video api view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.view;

public class VideoView {
}
