// Stand-in for Pangle SDK internal interface b_2 (video api renderview): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.api.renderview;

public interface b_2 {
}
