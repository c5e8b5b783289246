// Stand-in for Pangle SDK internal class PglMSManagerUtils (mobsec metasec): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.mobsec.metasec.ov;

import android.content.Context;

public class PglMSManagerUtils {
    public static PglMSManager get(String string) {
        return null;
    }

    public static Object init(Context context, Object obj) {
        return null;
    }
}
