package event;

/**
 * EventBus event. Posted when a session is ended (ExitActivity, DualApp.stopVpn).
 */
public class StateChangeEvent {
}
