// Stand-in for Pangle SDK internal interface Task2 (video proxy): a proxy task is a Runnable.
package com.bykv.vk.openvk.component.video.proxy;

public interface Task2 extends Runnable {
}
