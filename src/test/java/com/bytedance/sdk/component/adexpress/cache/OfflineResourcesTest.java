/*
 * Checks that OfflineResources.buildResponse returns null for a script URL in a fresh Robolectric
 * app, where no offline template config has been loaded yet.
 */
package com.bytedance.sdk.component.adexpress.cache;

import static org.junit.Assert.assertNull;

import android.app.Application;
import com.bytedance.sdk.component.adexpress.web.WebResources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Resources that the offline template cache answers for the ad web views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineResourcesTest {

    @Test
    public void resourceAskedBeforeTheTemplateConfigLoadsIsNotFound() {
        assertNull(OfflineResources.buildResponse("https://host/a.js", new WebResources.ResourceType(), "utf-8"));
    }
}
