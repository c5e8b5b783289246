// Stand-in for Pangle SDK internal interface TaskScheduler (dispatch2): the callbacks its callers implement or call.
package com.bytedance.sdk.component.dispatch2;

import java.util.List;

public interface TaskScheduler {
    void schedule(String string);

    void scheduleBatch(String string, List<String> list, boolean flag);
}
