// Stand-in for Pangle SDK internal interface Task2 (video proxy): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.proxy;

public interface Task2 {
}
