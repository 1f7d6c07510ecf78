/*
 * Opens the FAQ screen, waits until its list has rows, and checks that the loading view is gone
 * and all seven entries are listed. It also checks that the first entry shows its own question and
 * answer with the answer open, and that tapping its title row folds the answer away.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FAQActivityTest {

    @Test
    public void theQuestionsShowWithTheFirstAnswerOpen() throws Exception {
        FAQActivity activity = Robolectric.setupActivity(FAQActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyler_fqa_list);
        // Each round of up to 100 (about 2 s) drains the looper both before and after a forced
        // layout, so work queued while loading and while binding both runs before the child count
        // is checked.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.GONE, activity.findViewById(R.id.wl_loading).getVisibility());
        // The 7 entries, one for each question and answer pair the screen lists.
        assertEquals(7, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(activity.getString(R.string.question_id_1),
                ((TextView) first.findViewById(R.id.tv_faq_question)).getText().toString());
        TextView answer = first.findViewById(R.id.tv_faq_answer);
        assertEquals(activity.getString(R.string.answer_id_1), answer.getText().toString());
        assertEquals(View.VISIBLE, answer.getVisibility());

        // The first answer starts open, so a tap on its title row must fold it.
        first.findViewById(R.id.diary_title_layout).performClick();
        assertTrue(answer.getVisibility() == View.GONE);
    }
}
