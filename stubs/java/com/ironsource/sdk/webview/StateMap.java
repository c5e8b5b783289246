// Stand-in for com.ironsource.sdk.webview.StateMap (ironSource SDK internal): the web view's named on/off states.
package com.ironsource.sdk.webview;

import java.util.HashMap;

public class StateMap extends HashMap<String, Boolean> {
}
