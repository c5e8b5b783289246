// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.proxy;

public class SystemStatus {
    public static boolean debug;

    public static int progressMode;

    public static Integer retryLimit;

    public static boolean sendExtraHeader;

    public static boolean strictResponseCheck;

    public static boolean syncWrites;
}
