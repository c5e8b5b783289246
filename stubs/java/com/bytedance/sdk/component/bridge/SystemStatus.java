// Stand-in for Pangle SDK internal interface SystemStatus (bridge): the callbacks its callers implement or call.
package com.bytedance.sdk.component.bridge;

import p14m.R2092;

public interface SystemStatus<T, U> {
    R2092 setName(String string);
}
