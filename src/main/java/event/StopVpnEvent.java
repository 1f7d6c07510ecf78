package event;

/**
 * EventBus event. Asks MainActivity to reset to the disconnected state without retrying another server.
 */
public class StopVpnEvent {
}
