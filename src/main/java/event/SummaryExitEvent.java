package event;

/**
 * EventBus event. Posted by SummaryActivity when it closes; MainActivity clears its retry and ad flags on it.
 */
public class SummaryExitEvent {
}
