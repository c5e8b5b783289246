// Stand-in for Pangle SDK internal interface SystemStatus (bridge): the callbacks its callers implement or call.
package com.bytedance.sdk.component.bridge;

public interface SystemStatus<T, U> {
    void setName(String string);
}
