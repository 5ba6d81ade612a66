// Stand-in for AdMob's AdListener (obfuscated name v51): every callback does nothing unless overridden.
package unnamed;

public abstract class v51 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(f61 loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
