package app.callbacks;

/**
 * Events of the rewarded ad that AdManager loads and shows. Every method does nothing here, so a
 * listener overrides only the events it acts on.
 */
public abstract class RewardAdCallback {
    public void onLoaded() {
    }

    /**
     * A load failed, or loading was not allowed (limit, allowance or VPN not connected).
     */
    public void onLoadFailed() {
    }

    /**
     * Called just before the ad is handed to the SDK to show.
     */
    public void onShowing() {
    }

    public void onShown() {
    }

    /**
     * Nothing was shown: no loaded ad, showing not allowed, or the SDK refused to show it.
     */
    public void onShowFailed() {
    }

    /**
     * The user earned the reward; may come before or after onDismissed.
     */
    public void onRewarded() {
    }

    public void onDismissed() {
    }
}
