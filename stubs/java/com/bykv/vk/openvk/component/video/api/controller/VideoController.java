// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.controller;

public class VideoController {
    public static class Listener {
    }
}
