/*
 * Companion to ActionClickListener, using the same dispatch on kind and target. Kind 0 calls i0 on
 * the guide dialog. Kind 1 either clears the search or opens text from a shared source, falling
 * back to a guide intent. Kind 2 resets tab selection. Any other kind posts a pair of launch
 * intents. Effects leave through LiveData values or a view-model listener, and a target of the
 * wrong type throws ClassCastException.
 */
package app.ui.screen;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import app.text.TextSource;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.files.FileListViewModel;
import app.intents.IntentPair;
import app.io.IntentUtils;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.source.CallbackListViewModel;
import app.tabs2.TabsFragment;
import app.util.AppUtils;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object who) {
        this.kind = kind;
        this.target = who;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((GuideFragment) target).i0(false, false);
                break;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) target;
                SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
                androidx.lifecycle.MutableLiveData event;
                Object value;
                // An activated view posts ("", FALSE) to pairState.
                if (view.isActivated()) {
                    event = viewModel.pairState;
                    value = new Pair<>("", Boolean.FALSE);
                } else {
                    // Non-empty text from the shared source goes to pairState with FALSE and
                    // returns early, which skips the shared setValue below.
                    String text = TextSource.Holder.INSTANCE.get();
                    if (!TextUtils.isEmpty(text)) {
                        viewModel.pairState.setValue(new Pair<>(text, Boolean.FALSE));
                        return;
                    }
                    // Nothing to open, so show the guide instead
                    Intent intent = new Intent()
                            .setClassName(AppUtils.decodeBase64Utf8(""),
                            FunctionGuideActivity.class.getName())
                            .putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    // The intent names a package string and the guide activity class and carries
                    // one string extra. It is posted to intentState rather than started here.
                    event = viewModel.intentState;
                    value = intent;
                }
                // Reached only on the activated path or when the source text is empty. In either
                // case exactly one of pairState or intentState is set.
                event.setValue(value);
                break;
            }
            case 2: {
                TabsFragment fragment = (TabsFragment) target;
                // The selected flag, tab visibility and every page's selection are reset together,
                // so that none of them is left out of step with the others.
                fragment.selectedState = false;
                fragment.setTabsVisible(false);
                fragment.pagerAdapter.setAllSelected(false);
                break;
            }
            default: {
                WhatsAppActivity activity = (WhatsAppActivity) target;
                CallbackListViewModel viewModel = (FileListViewModel) activity.viewModel;
                // Two launch intents are built from two strings and wrapped in an IntentPair. They
                // travel in a START_ACTIVITY envelope through addListener, the same route
                // ActionClickListener's default kind uses.
                Intent intent = IntentUtils.buildLaunchIntent(AppUtils.decodeBase64Utf8(""));
                Intent intent1 = IntentUtils.buildLaunchIntent(AppUtils.decodeBase64Utf8(""));
                viewModel.addListener(new Envelope(UiEventType.START_ACTIVITY, new IntentPair(intent, intent1)));
                break;
            }
        }
    }
}
