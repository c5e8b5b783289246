// Stand-in for Pangle SDK internal class WriteException (video cache proxy exception): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache.proxy.exception;

import java.io.IOException;

public class WriteException extends Exception {
    public WriteException(IOException iOException) {
    }
}
