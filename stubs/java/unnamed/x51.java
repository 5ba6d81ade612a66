// Stand-in for AdMob's AdLoader (obfuscated name x51) and AdLoader.Builder (x51.a): a load with an ad-unit id
// hands the native-ad listener a plain test ad and then calls onAdLoaded; an empty id fails. All on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class x51 {
    private final String adUnitId;
    private final he1.a nativeAdListener;
    private final v51 adListener;

    private x51(a builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** loadAd */
    public void a(y51 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new f61("Invalid request: empty ad unit id"));
                return;
            }
            if (nativeAdListener != null) nativeAdListener.a(new he1(adListener));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class a {
        private final String adUnitId;
        private he1.a nativeAdListener;
        private v51 adListener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** forNativeAd */
        public a c(he1.a listener) {
            nativeAdListener = listener;
            return this;
        }

        /** withAdListener */
        public a e(v51 listener) {
            adListener = listener;
            return this;
        }

        /** build */
        public x51 a() {
            return new x51(this);
        }
    }
}
