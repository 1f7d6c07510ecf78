package event;

/**
 * EventBus event. Tells MainActivity that no ad is showing any more.
 */
public class ResetAdEvent {
}
