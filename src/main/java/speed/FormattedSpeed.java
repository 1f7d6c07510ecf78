package speed;

/**
 * A speed as shown on screen, e.g. "1.5 MB"; the screens append "/s".
 */
public class FormattedSpeed {
    public final String text;

    public FormattedSpeed(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
