package keys;

/**
 * Holder of the analytics parameter-key classes. Each report declares its own keys in a nested
 * class that extends ReportKeyBase.
 */
public class EventKeys {

    public static class ReportKeyBase {
    }
}
