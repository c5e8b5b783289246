// Stand-in for Pangle SDK internal interface ThemeChangeListener (adexpress theme): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.theme;

public interface ThemeChangeListener {
}
