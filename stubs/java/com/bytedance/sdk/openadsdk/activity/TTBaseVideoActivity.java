// Stand-in for Pangle SDK internal class TTBaseVideoActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTBaseVideoActivity extends Activity {
}
