// Stand-in for com.anythink.expressad.foundation.resource.ResourceType (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.resource;

public class ResourceType {
    public static final ResourceType GROUP = new ResourceType();
    public static final ResourceType GROUP_FIFTH = new ResourceType();
    public static final ResourceType GROUP_FIRST = new ResourceType();
    public static final ResourceType GROUP_FOURTH = new ResourceType();
    public static final ResourceType GROUP_SECOND = new ResourceType();
    public static final ResourceType GROUP_THIRD = new ResourceType();
    public static final ResourceType PRIMARY = new ResourceType();
    public static final ResourceType REPEATED = new ResourceType();
    public static final ResourceType ROOT = new ResourceType();
    public static final ResourceType SECONDARY = new ResourceType();
    public static final ResourceType SECONDARY_SUB = new ResourceType();
    public static final ResourceType STANDALONE = new ResourceType();
}
