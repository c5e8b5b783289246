/*
 * Checks the feedback screen's submit and close buttons. Submit stays disabled until the message
 * input has text. Submitting with text finishes the screen once its posted work has run, and the
 * close icon finishes a second instance at once.
 */
package com.mivinia.highspeed.park.ui.info.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.databinding.FeedbackBinding;
import com.mivinia.highspeed.park.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Submit is off until text is typed; submitting hands the text to the sender and closes; close leaves. */
public class FeedbackActivityTest extends AppTest {

    @Test
    public void submitNeedsTextThenCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.binding;
        assertFalse(binding.submitButton.isEnabled());
        binding.messageInput.setText("slow downloads");
        assertTrue(binding.submitButton.isEnabled());
        binding.submitButton.performClick();
        // Idles half a second so the work posted by submit runs before the finish is checked.
        idle(500);
        assertTrue(activity.isFinishing());

        // A fresh instance, because the first one is already finishing.
        FeedbackActivity closed = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((FeedbackBinding) closed.binding).closeIcon.performClick();
        assertTrue(closed.isFinishing());
    }
}
