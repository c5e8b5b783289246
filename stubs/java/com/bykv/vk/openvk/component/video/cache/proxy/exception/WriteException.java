// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.cache.proxy.exception;

import java.io.IOException;

public class WriteException {
    public WriteException(IOException iOException) {
    }
}
