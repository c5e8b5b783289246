// Stand-in for Pangle SDK internal interface DynamicClickListener (adexpress dynamic listener): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.dynamic.listener;

public interface DynamicClickListener {
}
