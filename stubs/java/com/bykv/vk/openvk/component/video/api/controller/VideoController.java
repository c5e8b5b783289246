// Stand-in for Pangle SDK internal class VideoController (video api controller): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.controller;

public class VideoController {
    public static class Listener {
    }
}
