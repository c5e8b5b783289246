// Stand-in for Pangle SDK internal class MultiProConstants (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro;

public class MultiProConstants {
    public static Object contentUriPrefix;
}
