/*
 * Keeps one placement container per app id in a concurrent map, and uses it to store, position and
 * attach a feedback button view and its listener. Every per-app call goes through obtainContainer,
 * which falls back to the AppContext app id when the given id is null or empty, and creates the
 * container on first use. show attaches the button only while the global feedback switch is on,
 * choosing an explicit parent or else the content view of a live activity. Static helpers find a
 * usable activity and show dialogs on it.
 */
package com.anythink.expressad.foundation.view;

import static app.util.AppUtils.decodeBase64Utf8;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.view.placement.PlacementContainer;
import com.anythink.expressad.widget.FeedBackButton;
import com.anythink.expressad.widget.dialog.CustomDialog;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewManager {

    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; these values are read only once,
     * when the single instance builds defaultParams.
     */
    public static int defaultWidth = -2;
    public static int defaultHeight = -2;
    public static volatile boolean ready = false;
    private final ConcurrentHashMap<String, PlacementContainer> containers = new ConcurrentHashMap<>();
    /**
     * A single LayoutParams object is reused for every button shown without explicit params, and
     * show resets its margins on each such call.
     */
    private final RelativeLayout.LayoutParams defaultParams;

    private SdkSettings settings;

    private ViewManager() {

        this.defaultParams = new RelativeLayout.LayoutParams(defaultWidth, defaultHeight);
    }

    // Used by the instance holder.
    public ViewManager(byte marker) {
        this();
    }

    /**
     * Prefers the passed context when it is an Activity that is not destroyed; otherwise it takes
     * the context held by AppContext if that is an Activity. The choice is returned only when it
     * is neither finishing nor destroyed, otherwise null. If any check throws, the candidate found
     * so far is returned without those checks.
     */
    public static Activity getActivity(Context context) {

        Context activeContext = AppContext.getInstance().getContextFromRef();
        Activity activity = null;
        try {
            if (activeContext instanceof Activity) {
                activity = (Activity)activeContext;
            }
            if (context instanceof Activity && !((Activity)context).isDestroyed()) {
                activity = (Activity)context;
            }
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return activity;
        }
        return null;
    }

    public static ViewManager getInstance() {

        return ViewManager.InstanceHolder.getInstance();
    }

    /**
     * A null or empty app id maps to the AppContext app id, so callers that pass that id and
     * callers that pass none share one entry. The later null check creates a fresh container when
     * get returns null, which happens if the key is removed between containsKey and get.
     */
    public final PlacementContainer obtainContainer(final String appId) {

        String key;
        if (TextUtils.isEmpty(appId)) {
            key = AppContext.getInstance().getAppId();
        } else {
            key = appId;
        }
        PlacementContainer container;
        if (!containers.containsKey(key)) {
            container = new PlacementContainer(key);
            containers.put(key, container);
        } else {
            container = containers.get(key);
        }
        if (container == null) {
            container = new PlacementContainer(key);
            containers.put(key, container);
        }
        return container;

    }

    /**
     * Works like obtainContainer but never creates an entry; it returns null when no container
     * exists for the resolved key.
     */
    private PlacementContainer findContainer(final String appId) {

        String key;
        if (TextUtils.isEmpty(appId)) {
            key = AppContext.getInstance().getAppId();
        } else {
            key = appId;
        }
        PlacementContainer container;
        if (containers.containsKey(key)) {
            container = containers.get(key);
        } else {
            container = null;
        }
        return container;

    }

    private void resetContainer(String appId) {

        obtainContainer(appId).reset();
    }

    /**
     * Releases the container before dropping its entry. Any exception is printed and swallowed, so
     * callers cannot tell whether the removal happened.
     */
    public final void removeContainer(String appId) {

        try {
            String key;
            if (TextUtils.isEmpty(appId)) {
                key = AppContext.getInstance().getAppId();
            } else {
                key = appId;
            }
            PlacementContainer container;
            if (containers.containsKey(key)) {
                container = containers.get(key);
            } else {
                container = null;
            }
            if (container != null) {
                container.release();
            }
            containers.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setMode(String appId, int mode) {

        obtainContainer(appId).setMode(mode);
    }

    public final void setConfig(String appId, CampaignInfo config) {

        PlacementContainer container = obtainContainer(appId);
        container.setCampaign(config);

    }

    public final void setPosition(String appId, int position) {

        PlacementContainer container = obtainContainer(appId);
        container.setPosition(position);

    }

    /**
     * Mode 1 activates the container; any other value, including 0, deactivates it.
     */
    private void setActive(String appId, int mode) {

        PlacementContainer container = obtainContainer(appId);
        if (mode == 1) {
            container.activate();
        } else {
            container.deactivate();
        }

    }

    /**
     * Does nothing when no button is stored. Showing again uses the SdkConfig context and a null
     * container, so show picks a parent the same way it does when no container is given.
     */
    private void setVisibility(String appId, int state, ViewGroup container) {

        PlacementContainer placement = obtainContainer(appId);
        if (placement.getFeedBackButton() != null) {
            placement.setVisibility(state);
            if (state == View.VISIBLE) {
                Context context = SdkConfig.getInstance().getContext();
                show(appId, context, container, null, null);
            }
        }
    }

    /**
     * Returns early when the feedback switch is off, before the listener is even stored. The
     * button is detached from its current parent first because a view can have only one parent,
     * and it is removed from the target again before addView.
     */
    public final void show(String appId, Context context, ViewGroup container,
                           ViewGroup.LayoutParams lp, ViewListener viewListener) {

        if (!isAvailable()) {
            return;
        }
        PlacementContainer placement = obtainContainer(appId);
        if (viewListener != null) {
            placement.setListener(new PlacementContainer.ListenerWrapper(appId,
                    viewListener));
        }
        View view = placement.getFeedBackButton();
        if (view != null) {
            // Without explicit params, the shared defaultParams get margins from a_2.a(10.0F) on
            // all four sides.
            if (lp == null) {
                int margin = androidx.fragment.app.a_2.a(10.0F);
                this.defaultParams.setMargins(margin, margin, margin, margin);
                lp = this.defaultParams;
            }
            ViewParent parent = view.getParent();
            ViewGroup parentView;
            if (parent != null) {
                parentView = (ViewGroup)parent;
                parentView.removeView(view);
            }
            Activity activity = getActivity(context);
            // An explicit container wins, and the activity's android.R.id.content view is used
            // only when none is given. With no live activity and no container, nothing is
            // attached.
            if (activity != null && container == null) {
                container = (ViewGroup)activity.findViewById(android.R.id.content);
            }
            if (container != null) {
                container.removeView(view);
                container.addView(view, lp);
            }
        }

    }

    private void showView(String appId, Context context, ViewGroup container, ViewGroup.LayoutParams lp) {

        this.show(appId, context, container, lp, null);
    }

    public final void setFeedBackButton(String appId, FeedBackButton button) {

        obtainContainer(appId).setFeedBackButton(button);
    }

    public final FeedBackButton getFeedBackButton(String appId) {

        return obtainContainer(appId).getFeedBackButton();
    }

    public final void setListener(String appId, ViewListener listener) {

        obtainContainer(appId).setListener(
                new PlacementContainer.ListenerWrapper(appId, listener));
    }

    /**
     * Width, height and the three paddings pass through dpToPx, while margin and both color
     * strings go to the container unchanged.
     */
    private void applyLayout(String appId, int paddingLeft, int paddingTop, int paddingRight,
                             float width, float height, float margin, String tagColor, String textColor) {

        PlacementContainer placement = obtainContainer(appId);
        Context context = SdkConfig.getInstance().getContext();
        placement.setLayout(AppUtils.dpToPx(context, width),
                AppUtils.dpToPx(context, height),
                AppUtils.dpToPx(context, paddingLeft),
                AppUtils.dpToPx(context, paddingTop),
                AppUtils.dpToPx(context, paddingRight),
                margin,
                tagColor,
                textColor);

    }

    /**
     * Builds the global config on every call and keeps it in settings; any nonzero feedback switch
     * counts as on.
     */
    public final boolean isAvailable() {

        ConfigManager configManager = ConfigManager.getInstance();
        settings = configManager.createGlobalConfig();
        boolean ready = settings.getFeedbackSwitch() != 0;
        return ready;
    }

    /**
     * A null dialog is logged and gives false; otherwise the result of tryShowDialog is returned.
     */
    public static boolean showDialog(Context context, CustomDialog dialog) {

        if (dialog == null) {
            String tag = "";
            AdLog.logInfo(tag, decodeBase64Utf8(""));
            return false;
        }
        boolean result = tryShowDialog(context, dialog);
        return result;
    }

    /**
     * Returns true only when show was actually called. A missing or dead activity, a dialog that
     * is already showing, or an exception from show all give false.
     */
    private static boolean tryShowDialog(Context context, CustomDialog dialog) {

        boolean shown = false;
        Activity activity = getActivity(context);
        if (activity == null || dialog == null || activity.isDestroyed()) {
            return false;
        }
        try {
            if (!dialog.isShowing() && !activity.isFinishing()) {
                shown = true;
                dialog.show();
            }
            return shown;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * The instance is created when this holder class is first initialized, and every getInstance
     * call returns that same object.
     */
    public static final class InstanceHolder {

        private static final ViewManager instance = new ViewManager((byte) 0);

        public static ViewManager getInstance() { return instance; }
    }

}
