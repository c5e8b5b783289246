/*
 * Checks that BaseAdBid.parseFromJson on an empty JSON object gives a bid whose impression and
 * click lists are empty, not null.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stored bid read back from its JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAdBidTest {

    @Test
    public void bidWithoutTrackingListsParsesWithEmptyLists() {
        // The object has no tracking arrays, so both lists must come from the parser's handling of
        // missing keys.
        BaseAdBid bid = BaseAdBid.parseFromJson(new JSONObject());
        assertTrue(bid.impressionEvents.isEmpty() && bid.clickEvents.isEmpty());
    }
}
