package callback;

/**
 * Result of a task run in the background: exactly one of the two methods is called.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
