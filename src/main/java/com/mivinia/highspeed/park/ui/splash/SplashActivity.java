/*
 * Splash screen built on BaseActivity. It inflates its layout, copies the navigation extras into
 * SplashViewModel, sends analytics events and runs a 0 to 100 progress animation whose listeners
 * update the model. loadContent subscribes observers to the model's status text, launch intent and
 * progress LiveData, so the activity reacts to what the animation and model publish. The animator
 * is stored on the view model and only created when absent, so a later initSettings call with the
 * same model reuses it instead of restarting it. onPause and onResume only pause and resume that
 * animator, and back presses are consumed by the callback registered in bindViewModel.
 */
package com.mivinia.highspeed.park.ui.splash;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.ProgressBar;

import app.io.IntentUtils;
import app.io.UiUtils;

import app.databinding.ActivitySplashBinding;

import app.event.EventBuilder;
import app.event.EventCategory;
import app.event.EventTracker;
import app.event.EventType;

import app.analytics3.AppContext;

import app.source.BaseActivity;

import app.observe.ActivityEventObserver;
import app.observe.UiUpdateObserver;

import app.util.AppUtils;

import ads2.AdManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import tracking.Action;

import splash.SplashAnimationEndListener;
import splash.SplashProgressListener;
import splash.SplashViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {
  public static final int DEFAULT_INDEX = 0;
  @Override
  public final Class<SplashViewModel> viewModelClass() {
    return SplashViewModel.class;
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding() {
    // Inflated with no parent and attachToRoot false, so the returned view is the layout root
    // itself, which is cast to ConstraintLayout for the binding.
    View view = getLayoutInflater().inflate(R.layout.ac, null, false);
    // missingId always holds the id being checked next: k8, then oq, then tg. The first lookup
    // that fails leaves its id here for the error message. Only the progress bar is kept in the
    // binding; the image and text views are only checked for presence.
    int missingId = R.id.k8;
    if ((AppCompatImageView) AppUtils.findChildViewById(R.id.k8, view) != null) {
      missingId = R.id.oq;
      ProgressBar bar = (ProgressBar) AppUtils.findChildViewById(R.id.oq, view);
      if (bar != null) {
        missingId = R.id.tg;
        if ((AppCompatTextView) AppUtils.findChildViewById(R.id.tg, view) != null) {
          return new ActivitySplashBinding((ConstraintLayout) view, bar);
        }
      }
    }
    // Reached only when one of the three views is absent, and the exception names that view's
    // resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
  }

  @Override
  public final void onCreate(Bundle savedInstance, PersistableBundle persistentBundle) {
    super.onCreate(savedInstance, persistentBundle);
  }

  @Override
  public final void initSettings() {
    String navigationKey = getIntent().getStringExtra(IntentUtils.extraKey);
    // Defaults to -1 when the extra is absent, which matches none of the switch cases below, so no
    // tab event is sent.
    int targetTabIndex = getIntent().getIntExtra(IntentUtils.extraValue, -1);
    SplashViewModel model = (SplashViewModel) viewModel;
    // A null or empty key leaves model.stateName unchanged, so the state checks further down use
    // whatever value the model already had.
    if (!TextUtils.isEmpty(navigationKey)) {
      model.stateName = navigationKey;
    }
    boolean featureEnabled = FirebaseRemoteConfig.getInstance().getBoolean(AppUtils.decodeBase64Utf8(""));
    MutableLiveData<String> statusText;
    String encodedStatus;
    // Both branches write the same LiveData. The branch (key equal to u or t, versus anything else
    // including null) and the remote-config flag only pick which encoded text is decoded.
    if (!EventType.u.name().equals(navigationKey) && !EventType.t.name().equals(navigationKey)) {
      statusText = model.statusText;
      encodedStatus = featureEnabled ? "" : "";
    } else {
      statusText = model.statusText;
      encodedStatus = featureEnabled ? "" : "";
    }
    // LiveData.setValue must be called on the main thread, and observers added in loadContent
    // receive this value.
    statusText.setValue(AppUtils.decodeBase64Utf8(encodedStatus));
    // Stored as is, so -1 is also kept when no tab was requested.
    model.tabIndex = targetTabIndex;

    // The tab index is compared against view resource ids, and each of the four matching ids sends
    // its own event.
    switch (targetTabIndex) {
      case R.id.s0:
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
        break;
      case R.id.s1:
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
        break;
      case R.id.s2:
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
        break;
      case R.id.s3:
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
        break;
    }

    if (EventType.t.name().equals(model.stateName)) {
      AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
    } else if (EventType.I.name().equals(model.stateName)) {
      AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
    }

    String eventName = AppUtils.decodeBase64Utf8("");
    EventBuilder event = new EventBuilder(eventName);
    // Tagged PRIMARY only when the model's current state is v, and SECONDARY otherwise. The start
    // event below uses the same rule.
    event.putEnumValue(model.currentState());
    EventType state = model.currentState();
    EventType defaultState = EventType.v;
    event.putTypeValue(state == defaultState ? EventCategory.PRIMARY : EventCategory.SECONDARY);
    EventTracker.sendEvent(event);

    // Duration is model.durationMillis when a network is connected, otherwise a fixed 2000 ms. The
    // end and update listeners both receive the model, which is how animation progress and
    // completion reach it.
    if (model.progressAnimator == null) {
      (model.progressAnimator = ValueAnimator.ofInt(0, 100)).setDuration(UiUtils.isNetworkConnected(DownloaderApp.instance) ? model.durationMillis : 2000L);
      model.progressAnimator.addListener(new SplashAnimationEndListener(model));
      model.progressAnimator.addUpdateListener(new SplashProgressListener(model));
      model.progressAnimator.start();
      // Sent only when the animator is first created, unlike the event above, which is sent on
      // every initSettings call.
      String startEventName = AppUtils.decodeBase64Utf8("");
      EventBuilder startEvent = new EventBuilder(startEventName);
      startEvent.putEnumValue(model.currentState());
      startEvent.putTypeValue(model.currentState() == defaultState ? EventCategory.PRIMARY : EventCategory.SECONDARY);
      EventTracker.sendEvent(startEvent);
    }
    // Requested on every initSettings call, even when the animator already existed.
    AdManager.loadAdSilently(this, AppUtils.decodeBase64Utf8(""));
  }

  @Override
  public final void initListeners() {

  }

  @Override
  public final void bindViewModel() {
    // Registered with this activity as lifecycle owner and created enabled, so back presses are
    // consumed while the activity is active.
    getOnBackPressedDispatcher().addCallback(this, new SplashActivity$BackPressCallback());
  }

  @Override
  public final void loadContent() {
    ((SplashViewModel) viewModel).statusText.observe(this, new splash.ActivityEventObserver(0, this));
    ((SplashViewModel) viewModel).launchIntent.observe(this, new ActivityEventObserver(3, this));
    ((SplashViewModel) viewModel).progress.observe(this, new UiUpdateObserver(3, this));
  }

  @Override
  public final void onPause() {
    super.onPause();
    // pause rather than cancel keeps the animator's position, so resume continues from the same
    // progress.
    ValueAnimator animator = ((SplashViewModel) viewModel).progressAnimator;
    if (animator != null) {
      animator.pause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    ValueAnimator animator = ((SplashViewModel) viewModel).progressAnimator;
    if (animator != null) {
      animator.resume();
    }
  }
}
