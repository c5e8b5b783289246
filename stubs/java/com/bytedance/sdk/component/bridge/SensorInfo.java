// Stand-in for Pangle SDK internal class SensorInfo (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class SensorInfo extends Exception {
    public SensorInfo(int i, String string) {
    }

    public SensorInfo(int i) {
    }
}
