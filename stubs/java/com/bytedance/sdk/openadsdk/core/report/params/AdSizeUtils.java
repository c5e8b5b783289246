// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.report.params;

import p14m.F510;
import p14m.F511;
import p14m.F936;
import p14m.F937;

public class AdSizeUtils {
    public static F510 MatchLevel;

    public static F511 MatchSource;

    public static F936 exactTypes;

    public static F937 partialTypes;
}
