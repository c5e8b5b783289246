// Stand-in for Pangle SDK internal class ServerException (video cache proxy exception): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache.proxy.exception;

public class ServerException extends Exception {
    public ServerException(String string) {
    }
}
