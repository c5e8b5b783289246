/*
 * One wrapper object serves three unrelated interfaces, and which one may be called depends on the
 * type of wrapped. onAction needs a DownloadListFragment, createProgressiveMediaExtractor an
 * ExtractorsFactory, and then a FirebaseRemoteConfig; any other type fails with
 * ClassCastException. DownloadListFragment installs it as the adapter's selection listener, where
 * onAction sends each item action by its numeric code to playback, a popup menu, the select-all
 * checkbox or the tab visibility.
 */
package app.downloads.ui;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import app.databinding.DownloadListBinding;
import app.databinding.TabsBinding;
import app.db.migrations.DownloadInfo;
import app.event.EventType;
import app.io.IntentUtils;
import app.recycler.ActionListener;
import app.tabs2.FragmentCallback;
import app.ui.handler.ActionDispatcher;
import fragment.base.FragmentListener;
import menu.GravityMenu;
import menu.ValueCallback2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResultBridge implements ActionListener, ProgressiveMediaExtractor.Factory, Continuation {
    /**
     * Its type is never checked, so only the method that matches it may be called.
     */
    public final Object wrapped;

    public ResultBridge(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onAction(Object payload, int position, Object action) {
        DownloadListFragment fragment = (DownloadListFragment) this.wrapped;
        // action must be a non-null Integer; null throws NullPointerException when unboxed.
        int numericValue = (Integer) action;
        fragment.getClass();
        // Code 1 plays the item, 2 opens its menu, 3 syncs the select-all checkbox and 7 sets tab
        // visibility; 4, 5, 6 and every other code are ignored.
        switch (numericValue) {
            case 2:
                // Opens the item's popup menu anchored to its row
                ValueCallback2 callback = new ValueCallback2(position, (DownloadInfo) payload);
                GravityMenu menu = new GravityMenu(fragment.requireContext());
                menu.adapterCallback = new ActionDispatcher(fragment, callback);
                menu.showNearItem(position, ((DownloadListBinding) fragment.binding).recyclerView);
                return;
            case 3:
                // When no host listener is attached, the checkbox is left as it is.
                FragmentListener listener = fragment.binding2;
                if (listener != null) {
                    boolean isAllSelected = fragment.adapter.isAllSelected();
                    ((TabsBinding) ((FragmentCallback) listener).fragment.binding).checkBox.setChecked(isAllSelected);
                    return;
                }
                return;
            case 4:
            case 5:
            case 6:
            default:
                return;
            case 7:
                FragmentListener listener2 = fragment.binding2;
                if (listener2 != null) {
                    // For this code, payload must be a Boolean.
                    boolean isVisible = ((Boolean) payload).booleanValue();
                    FragmentCallback fragmentCallback = (FragmentCallback) listener2;
                    fragmentCallback.fragment.setTabsVisible(isVisible);
                    // The same flag is also kept in selectedState, so it matches what
                    // setTabsVisible was given.
                    fragmentCallback.fragment.selectedState = isVisible;
                    return;
                }
                return;
            case 1:
                // The play intent is built from the item and the name of EventType.C.
                fragment.startActivity(IntentUtils.createPlayIntent((DownloadInfo) payload, EventType.C.name()));
                return;
        }
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Passes the wrapped factory and the player id to ProgressiveMediaSource.Factory.a and
        // returns its result.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.wrapped, playerId);
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.wrapped;
        config.getClass();
        // Stays false when the task failed, so nothing is cleared and false is returned.
        boolean z = false;
        if (task.isSuccessful()) {
            // Drop the cached result and its backing file before applying the new one
            ConfigCacheClient cache = config.d;
            // Each lock is held only for its own step, the cache first and then the storage.
            synchronized (cache) {
                cache.c = Tasks.forResult(null);
            }
            ConfigStorageClient storage = cache.b;
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }
            // A successful task with a null result still returns true, only without applying
            // anything.
            if (task.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).d;
                // When config.b is null, the new values are skipped but the result is still true.
                if (config.b != null) {
                    try {
                        // A JSONException or bf.a_2 raised here is caught and ignored, so it does
                        // not change the returned value.
                        ArrayList list = FirebaseRemoteConfig.g(jSONArray);
                        config.b.b(list);
                    } catch (JSONException | bf.a_2 e) {
                    }
                }
            }
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
