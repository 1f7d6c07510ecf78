// Stand-in for the Adjust SDK's OnAttributionChangedListener (adjust-android is in no registry here).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
