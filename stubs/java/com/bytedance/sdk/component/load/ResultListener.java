// Stand-in for Pangle SDK internal class ResultListener (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

public class ResultListener {
    public void onError(int i, String string, Throwable throwable) {
    }

    public Object onResult(Object obj) {
        return null;
    }
}
