// Stand-in for Pangle SDK internal interface TaskStore (dispatch2): the callbacks its callers implement or call.
package com.bytedance.sdk.component.dispatch2;

import java.util.List;

public interface TaskStore {
    static String buildCreateSql() {
        return null;
    }

    List<PendingTask> loadAll();

    void save(PendingTask pendingTask);

    void update(PendingTask pendingTask);

    void delete(PendingTask pendingTask);
}
