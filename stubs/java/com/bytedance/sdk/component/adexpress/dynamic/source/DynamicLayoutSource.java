// Stand-in for Pangle SDK internal class DynamicLayoutSource (adexpress dynamic source): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.source;

public class DynamicLayoutSource {
}
