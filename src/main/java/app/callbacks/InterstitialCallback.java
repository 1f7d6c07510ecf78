package app.callbacks;

/**
 * Events of the interstitial ads that AdManager loads and shows. Every method does nothing here,
 * so a listener overrides only the events it acts on.
 */
public abstract class InterstitialCallback {
    /**
     * An interstitial is cached and ready to show; called once per loaded unit.
     */
    public void onLoaded() {
    }

    /**
     * A load failed, or loading was not allowed (limit, allowance or VPN not connected).
     */
    public void onFailed() {
    }

    public void onShown() {
    }

    public void onClicked() {
    }

    /**
     * Nothing could be shown: no cached ad, showing not allowed, or the SDK refused to show it.
     */
    public void onShowFailed() {
    }

    public void onDismissed() {
    }
}
