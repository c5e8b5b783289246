// Stand-in for com.facebook.appevents.AppEventQueue (R8 name; a = tag).
package com.facebook.appevents;

public final class l_2 {
    public static final String a = "AppEventQueue";
}
