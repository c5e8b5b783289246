/*
 * One click listener serves several screens: the constructor stores an action code and a target,
 * and onClick casts the target to the type that code expects. Action 0 drives the search screen's
 * view model, posting either a text pair or a guide Intent to its LiveData. Action 1 reads the
 * feedback input, starts an asynchronous submit when it is not empty, and finishes the activity.
 * Any other code passes the click to StyledPlayerControlView. The action and the target must
 * match, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import app.analytics3.AppContext;
import app.databinding.FeedbackBinding;
import app.feedback.FeedbackManager;
import app.feedback.SubmitFeedbackContinuation;
import app.text.TextSource;
import app.ui.click.AppViewModel;
import app.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to SearchFragment, FeedbackActivity or StyledPlayerControlView, depending on
     * action.
     */
    public final Object target;
    /**
     * Selects the onClick branch: 0, 1, or any other value for the default.
     */
    public final int action;

    public ActionClickListener(int action, Object target) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            // Case 0: SearchFragment — posts the stored text, or opens FunctionGuideActivity when there is none
            case 0:

                SearchFragment searchFragment = (SearchFragment) target;
                int i = SearchFragment.TAG_INDEX;
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModel;

                // The view's activated state picks the branch. When activated, an empty text is
                // posted; otherwise the stored text is posted, or the guide Intent when there is
                // no stored text.
                boolean isActivated = v.isActivated();
                final MutableLiveData liveData;
                final Object value;

                if (isActivated) {

                    // Activated: post an empty text
                    liveData = searchViewModel.resultsLiveData;
                    // The false flag in the pair sets the text without submitting it.
                    // MenuClickListener posts true to the same resultsLiveData for a submitted
                    // download.
                    value = new Pair("", false);

                } else {

                    searchViewModel.getClass();
                    TextSource tokenHolder = TextSource.Holder.INSTANCE;
                    String savedToken = tokenHolder.get();

                    // TextUtils.isEmpty treats null and an empty string alike, so either one falls
                    // through to the guide Intent.
                    if (!TextUtils.isEmpty(savedToken)) {

                        // Returns early so the shared setValue below is skipped; this branch
                        // writes resultsLiveData directly.
                        searchViewModel.resultsLiveData.setValue(new Pair(savedToken, false));
                        return;
                    }

                    // The Intent names FunctionGuideActivity by package and class name and carries
                    // one string extra. It is posted rather than started, so whatever observes
                    // intentLiveData is what launches it.
                    Intent guideIntent = new Intent().setClassName(
                            AppUtils.decodeBase64Utf8(""),
                            FunctionGuideActivity.class.getName()
                    ).putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

                    liveData = searchViewModel.intentLiveData;
                    value = guideIntent;
                }

                // One setValue serves both branches. setValue must run on the main thread, which
                // holds here because onClick is called on it.
                liveData.setValue(value);
                return;


            // Case 1: FeedbackActivity — submits the entered text if any, then closes
            case 1:

                FeedbackActivity feedbackActivity = (FeedbackActivity) target;

                int i2 = FeedbackActivity.DEFAULT_POSITION;
                AppViewModel appViewModel = (AppViewModel) feedbackActivity.viewModel;
                String clipboardText = ((FeedbackBinding) feedbackActivity.binding).feedbackInput.getText().toString();
                appViewModel.getClass();

                // An empty input skips submission, but the activity still finishes.
                if (!clipboardText.isEmpty()) {

                    AppContext.INSTANCE.getClass();
                    FeedbackManager feedbackManager = FeedbackManager.instance;

                    // Launches SubmitFeedbackContinuation on the manager's scope. The activity
                    // finishes without waiting for the submit to complete.
                    coroutines.Builders.launch(
                            feedbackManager.scope,
                            null,
                            new SubmitFeedbackContinuation(feedbackManager, clipboardText, null),
                            3
                    );
                }

                feedbackActivity.finish();
                return;


            // Default: forwards the click to StyledPlayerControlView
            default:

                StyledPlayerControlView controlView = (StyledPlayerControlView) target;
                StyledPlayerControlView.a(controlView, v);
        }
    }
}
