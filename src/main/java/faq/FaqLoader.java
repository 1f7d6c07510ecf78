/*
 * Builds the FAQ list by pairing each question string resource with the answer resource at the
 * same index. The result is seven entries in array order, with the text taken from the given
 * context's resources.
 */
package faq;

import android.content.Context;

import com.calvidor.proxy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the FAQ entries from the app's strings, question_id_N with answer_id_N, in order.
 */
public class FaqLoader {
    /**
     * QUESTIONS and ANSWERS are read by index together, so they must keep the same length and
     * matching order.
     */
    private static final int[] QUESTIONS = {
            R.string.question_id_1, R.string.question_id_2, R.string.question_id_3,
            R.string.question_id_4, R.string.question_id_5, R.string.question_id_6,
            R.string.question_id_7};
    private static final int[] ANSWERS = {
            R.string.answer_id_1, R.string.answer_id_2, R.string.answer_id_3,
            R.string.answer_id_4, R.string.answer_id_5, R.string.answer_id_6,
            R.string.answer_id_7};

    public static List<FaqItem> load(Context context) {
        List<FaqItem> items = new ArrayList<>();
        // Only QUESTIONS bounds the loop; an ANSWERS array shorter than it would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < QUESTIONS.length; i++) {
            items.add(new FaqItem(context.getString(QUESTIONS[i]), context.getString(ANSWERS[i])));
        }
        return items;
    }
}
