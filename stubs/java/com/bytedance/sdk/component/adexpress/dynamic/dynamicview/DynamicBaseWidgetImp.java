// Stand-in for Pangle SDK internal class DynamicBaseWidgetImp (adexpress dynamic dynamicview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidgetImp {
}
