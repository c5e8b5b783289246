// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.mobsec.metasec.ov;

public class PglMSManagerUtils {
    public static PglMSManager get(String string) {
        return null;
    }
}
