// Stand-in for Pangle SDK internal class ResultListener (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

public class ResultListener {
    public void onResult(String string, String string2) {
    }
}
