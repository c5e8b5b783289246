// Stand-in for Pangle SDK internal class ClientFactory (imageloader impl): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.impl;

import android.content.Context;
import com.bytedance.sdk.component.imageloader.ImageLoader;

public class ClientFactory {
    public static ImageLoader create(Context context, Object obj) {
        return null;
    }
}
