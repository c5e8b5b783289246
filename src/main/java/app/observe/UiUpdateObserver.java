/*
 * Applies observed values to four screens, chosen by the code given with the target.
 * FacebookActivity finishes, starts an intent, or tries an intent with a fallback; AboutActivity
 * gets its info text; the folder fragment removes download items; and the splash screen shows
 * progress. The target is cast in each branch, so the code must be paired with a matching host.
 */
package app.observe;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.source.BaseActivity;
import app.databinding.AboutBinding;
import app.databinding.ActivitySplashBinding;
import app.intents.IntentPair;
import app.model.SelectionGroup;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

public final class UiUpdateObserver implements Observer {

    public final int type;
    public final Object target;

    public UiUpdateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                FacebookActivity activity = (FacebookActivity) this.target;
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                // A null value finishes the activity instead of navigating.
                if (value == null) {
                    activity.finish();
                    return;
                }
                activity.getClass();
                if (value instanceof Intent) {
                    activity.startActivity((Intent) value);
                    return;
                } else {
                    // An IntentPair tries its first intent and then its second. If both throw,
                    // resultEvent is set to 1.
                    if (value instanceof IntentPair) {
                        IntentPair pair = (IntentPair) value;
                        try {
                            activity.startActivity(pair.first);
                            return;
                        } catch (Exception exception) {
                            // the primary intent can't be handled, so the fallback is tried
                            try {
                                activity.startActivity(pair.second);
                                return;
                            } catch (Exception fallbackException) {
                                ((MainViewModel) activity.viewModel).resultEvent.setValue(1);
                                return;
                            }
                        }
                    }
                    // Values of any other type are ignored.
                    return;
                }
            }
            case 1: {
                BaseActivity aboutActivity = (AboutActivity) this.target;
                String text = (String) value;
                int defaultPosition = AboutActivity.DEFAULT_POSITION;
                ((AboutBinding) aboutActivity.binding).infoText.setText(text);
                return;
            }
            case 2: {
                app.downloads2.DownloadsFragment folderFragment = (app.downloads2.DownloadsFragment) this.target;
                SelectionGroup group = (SelectionGroup) value;
                // Same removal as the DownloadListFragment branch in NavigationObserver, applied
                // here to the folder fragment's adapter.
                folderFragment.adapter.removeItems(group.items, group.selected);
                return;
            }
            default: {
                BaseActivity splashActivity = (SplashActivity) this.target;
                Integer progress = (Integer) value;
                // The integer is applied directly as the progress bar's progress.
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                ((ActivitySplashBinding) splashActivity.binding).progressBar.setProgress(progress);
                return;
            }
        }
    }

}
