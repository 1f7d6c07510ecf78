package event;

/**
 * EventBus event. Posted by ExitActivity's exit button.
 */
public class ExitEvent {
}
