// Stand-in for the Adjust SDK's AdjustAttribution (adjust-android is in no registry here).
package com.adjust.sdk;

public class AdjustAttribution {
    /** The network the install is attributed to. */
    public String network;
}
