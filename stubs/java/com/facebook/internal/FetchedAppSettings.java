// Stand-in for com.facebook.internal.FetchedAppSettings (R8 names kept for its fields: a = supportsImplicitLogging, c = smart login options, g = IAP automatic logging, h = automatic logging, l = suggested events setting, m = restrictive data setting).
package com.facebook.internal;

import java.util.EnumSet;

public final class FetchedAppSettings {
    public boolean a;
    public EnumSet<SmartLoginOption> c = EnumSet.noneOf(SmartLoginOption.class);
    public boolean g;
    public boolean h;
    public String l;
    public String m;
}
