// Stand-in for Pangle SDK internal class VideoPlayer (video api player): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.player;

public class VideoPlayer {
}
