package event;

/**
 * EventBus event. Marks MainActivity as reconnecting until its onResume runs the reconnect.
 */
public class ReconnectEvent {
}
