// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.dispatch2;

import java.util.List;

public interface TaskScheduler {
    void schedule(String string);

    void scheduleBatch(String string, List<String> list, boolean flag);
}
