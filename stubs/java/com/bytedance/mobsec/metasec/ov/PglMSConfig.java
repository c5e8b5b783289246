// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.mobsec.metasec.ov;

public class PglMSConfig {
}
