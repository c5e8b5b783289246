// Stand-in for Pangle SDK internal class SystemStatus (video proxy): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.proxy;

public class SystemStatus {
    public static boolean debug;

    public static int progressMode;

    public static Integer retryLimit;

    public static boolean sendExtraHeader;

    public static boolean strictResponseCheck;

    public static boolean syncWrites;
}
