package faq;

/**
 * One FAQ entry: a question and its answer.
 */
public class FaqItem {
    public final String question;
    public final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
