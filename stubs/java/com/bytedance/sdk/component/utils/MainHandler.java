// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

public class MainHandler {
    public static MainHandler getInstance() {
        return null;
    }
}
