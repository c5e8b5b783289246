// Stand-in for Pangle SDK internal class Call2 (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

public class Call2 {
}
