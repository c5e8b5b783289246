// Stand-in for com.facebook.appevents.AppEventQueue (R8 name kept: a = tag).
package com.facebook.appevents;

public final class AppEventQueue {
    public static final String a = "AppEventQueue";
}
