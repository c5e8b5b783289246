/*
 * One click listener serves two screens; kind decides how the untyped target is cast and used.
 */
package app.about;

import android.content.Intent;
import android.view.View;

import app.databinding.TabBinding;
import app.input.SearchFragment;
import app.tabs.TabFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        // Kind 0 expects an AboutActivity and opens a decoded URL. Any other kind expects a
        // SearchFragment nested in a TabFragment. A target that does not match its kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                aboutActivity.openUrl(AppUtils.decodeBase64Utf8(""));
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                TabFragment tabFragment = (TabFragment)searchFragment.requireParentFragment();
                // The tab pager's current page index is sent as the extra, and the tab fragment's
                // activityLauncher starts the activity.
                Intent intent = new Intent(tabFragment.requireActivity(), WebTaskActivity.class).putExtra(TabFragment.EXTRA_RESULT_CODE, ((TabBinding)tabFragment.binding).viewPager.getCurrentItem());
                tabFragment.activityLauncher.launch(intent);
                break;
        }
    }
}
