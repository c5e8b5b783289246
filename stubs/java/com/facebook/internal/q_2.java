// Stand-in for com.facebook.internal.FetchedAppSettings (R8 name; a = supportsImplicitLogging, c = smart login options, g = IAP automatic logging, h = automatic logging, l = suggested events setting, m = restrictive data setting).
package com.facebook.internal;

import java.util.EnumSet;

public final class q_2 {
    public boolean a;
    public EnumSet<f0_2> c = EnumSet.noneOf(f0_2.class);
    public boolean g;
    public boolean h;
    public String l;
    public String m;
}
