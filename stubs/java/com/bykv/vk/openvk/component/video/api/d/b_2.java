// Stand-in for Pangle SDK internal class b_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.d;

public class b_2 {
}
