// Stand-in for com.anythink.expressad.foundation.resource.ResourceType (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.resource;

public class ResourceType {
    public static Object GROUP;
    public static Object GROUP_FIFTH;
    public static Object GROUP_FIRST;
    public static Object GROUP_FOURTH;
    public static Object GROUP_SECOND;
    public static Object GROUP_THIRD;
    public static Object PRIMARY;
    public static Object REPEATED;
    public static Object ROOT;
    public static Object SECONDARY;
    public static Object SECONDARY_SUB;
    public static Object STANDALONE;
}
