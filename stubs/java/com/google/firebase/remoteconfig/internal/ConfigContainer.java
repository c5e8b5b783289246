// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (R8 names: d = A/B experiments).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public final JSONArray d = new JSONArray();
}
