/*
 * Feeds the feedback form a series of inputs and reads the toast that each send raises. The checks
 * run in a fixed order, empty content first, then empty email, then a malformed email, so every
 * case only fails the one check it targets. A valid send is then thanked, and a second valid send
 * right after it gets the wait message.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import com.calvidor.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackActivityTest {

    /**
     * Fills both fields, taps send and returns the text of the newest toast, which is the one this
     * tap raised.
     */
    private String send(FeedbackActivity activity, String content, String email) {
        ((EditText) activity.findViewById(R.id.content_feedback_editText)).setText(content);
        ((EditText) activity.findViewById(R.id.email_feedback_editText)).setText(email);
        activity.binding.ibSend.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachBadInputIsRejectedWithItsMessageInOrderThenTheSendIsThanked() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);

        // Empty content is reported even though the email is empty too, so the content check comes
        // first.
        assertEquals(activity.getString(R.string.activity_feedback_content_null), send(activity, "", ""));
        assertEquals(activity.getString(R.string.activity_feedback_email_null), send(activity, "Slow", ""));
        // "me@home" has no dot after the @ and is refused as an illegal email.
        assertEquals(activity.getString(R.string.activity_feedback_email_illegal), send(activity, "Slow", "me@home"));
        // The counter shows the content length over the limit: "Slow" is 4 characters, so
        // "4/2000".
        assertEquals("4/2000", ((android.widget.TextView) activity.findViewById(R.id.number_about_textView)).getText().toString());
        assertEquals(activity.getString(R.string.activity_feedback_success), send(activity, "Slow", "me@example.com"));
        // The same screen refuses a second valid send right after the first, so the screen keeps
        // the time of the last send between taps.
        assertEquals(activity.getString(R.string.activity_feedback_prompt_time), send(activity, "Still slow", "me@example.com"));
    }
}
