// Stand-in for the Adjust SDK's AdjustEvent (adjust-android is in no registry here): an event
// token to track.
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + '}';
    }
}
