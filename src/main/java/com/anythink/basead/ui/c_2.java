/*
 * onConfigureTab titles the tabs of a TabLayoutMediator: position 0 gets R.string.lf and every
 * other position gets R.string.files_on_device. d and e join two or three strings in order.
 */
package com.anythink.basead.ui;

import com.google.android.material.tabs.TabLayout;
import com.mivinia.highspeed.park.R;

// App code that R8 placed in this package: the Files tab's title strategy (page 0 downloaded videos, page 1 all
// videos), and StringBuilder outlines (d = a + b, e = a + b + c).
public final class c_2 implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.lf : R.string.files_on_device);
    }

    public static String d(String a, String b) {
        // A null part is appended as the text "null".
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String e(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }
}
