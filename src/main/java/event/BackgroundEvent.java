package event;

/**
 * EventBus event. Posted by DualApp when its last visible activity stops.
 */
public class BackgroundEvent {
}
