package event;

/**
 * EventBus event. Posted by AppUsingActivity when the per-app selection was changed; MainActivity reconnects on it.
 */
public class AppsChangedEvent {
}
