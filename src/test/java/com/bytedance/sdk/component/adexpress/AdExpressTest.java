/*
 * Tests two parts of the express ad layout. HeightExpandAnimation must put a view's height back
 * when its animator ends. TemplateDataMerger.mergeByType must merge a keyframe whose payload holds
 * no child objects.
 */
package com.bytedance.sdk.component.adexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bytedance.sdk.component.adexpress.dynamic.animation.effects.HeightExpandAnimation;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TemplateDataMerger;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicModel;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The express ad's dynamic layout and its animations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdExpressTest {

    @Test
    public void heightExpandRestoresTheHeightWhenItEnds() {
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        // The 80-pixel height in these params is the value the animation is expected to restore.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 80));
        ObjectAnimator fade = new HeightExpandAnimation(view, new AnimationParams()).animators.get(0);
        // The height is set to 0 only after the animation is built, so the final 80 can come only
        // from the animator, not from the untouched params.
        view.getLayoutParams().height = 0;
        fade.start();
        // end() jumps the animator to its final value and fires its end callbacks, both
        // synchronously.
        fade.end();
        assertEquals(80, view.getLayoutParams().height);
    }

    @Test
    public void keyframeWithoutChildObjectsStillMerges() throws Exception {
        DynamicModel.Keyframe frame = new DynamicModel.Keyframe();
        // The index 1 matches the type argument 1 passed to mergeByType. The payload's width of 10
        // must appear in the merged result.
        frame.index = 1;
        frame.payload = new JSONObject().put("width", 10);
        JSONObject merged = new TemplateDataMerger().mergeByType(Collections.singletonList(frame), 1, new JSONObject());
        assertNotNull(merged);
        assertEquals(10, merged.getInt("width"));
    }
}
