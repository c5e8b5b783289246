// Stand-in for Pangle SDK internal class CacheDirProvider (adexpress cache): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.cache;

import java.io.File;

public class CacheDirProvider {
    public static File getRootDir() {
        return null;
    }
}
