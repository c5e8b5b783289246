// Stand-in for Pangle SDK internal class ExpressClickInfo (adexpress): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress;

public class ExpressClickInfo {
}
