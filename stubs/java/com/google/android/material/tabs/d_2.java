// Stand-in for com.google.android.material.tabs.TabLayoutMediator (R8 name; a = attach, b_2 = TabConfigurationStrategy with a = onConfigureTab).
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class d_2 extends TabLayoutMediator {
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        void a(TabLayout.Tab tab, int position);

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
            a(tab, position);
        }
    }

    public d_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy, int flags) {
        super(tabLayout, viewPager, strategy);
    }

    public final void a() {
        attach();
    }
}
