// Stand-in for Pangle SDK internal class ExpressClickListener (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.component.adexpress.ExpressClickInfo;

public class ExpressClickListener {
    public void onClick(View view, int i, ExpressClickInfo expressClickInfo) {
    }
}
