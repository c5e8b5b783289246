// Stand-in for Pangle SDK internal annotation UiThread (annotation): a marker, no behaviour.
package com.bytedance.component.sdk.annotation;

public @interface UiThread {
}
