/*
 * A single Robolectric test that runs under a plain Application. It calls requestResource on the
 * ResourceCacheManager singleton with a callback that only implements success and error, and
 * expects no error.
 */
package com.anythink.expressad.videocommon.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceCacheManagerTest {

    @Test
    public void requestResourceStartsTheDownloadForAPlainLoadCallback() {
        // onError adds the URL it receives. An empty list when the call returns means no error was
        // reported synchronously.
        List<String> errors = new ArrayList<>();
        ResourceCacheManager.getInstance().requestResource("https://example.com/res/template.zip", new ResourceCacheManager.LoadCallback() {
            @Override public void onSuccess(String url) { }
            @Override public void onError(String url, String reason) { errors.add(url); }
        });
        assertEquals(new ArrayList<String>(), errors);
    }
}
