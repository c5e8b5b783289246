// Stand-in for Pangle SDK internal class TTBaseVideoActivity (activity): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.video.control.VideoPlayer;

public class TTBaseVideoActivity extends Activity implements VideoPlayer {
}
