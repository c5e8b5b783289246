// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.cache;

import java.io.File;

public class CacheDirProvider {
    public static File getRootDir() {
        return null;
    }
}
