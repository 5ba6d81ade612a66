// Stand-in for anjlab's BillingProcessor (obfuscated name tn0): always unpaid. Nothing is owned unless a test's own
// call to markOwnedForTest says so, and a purchase attempt reports "billing unavailable" to the handler.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class tn0 {
    /** IBillingHandler: d onBillingError, c onProductPurchased, b onBillingInitialized, a onPurchaseHistoryRestored. */
    public interface m {
        void d(int errorCode, Throwable error);

        void c(String productId, vn0 details);

        void b();

        void a();
    }

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private static final Set<String> OWNED = ConcurrentHashMap.newKeySet();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final m handler;

    /** Test-only: marks a product as owned. No app code calls this. */
    public static void markOwnedForTest(String productId) {
        OWNED.add(productId);
    }

    /** Test-only: nothing owned again. */
    public static void clearOwnedForTest() {
        OWNED.clear();
    }

    /** isIabServiceAvailable: the stand-in service always answers. */
    public static boolean O(Context context) {
        return true;
    }

    /**
     * licenseKey and merchantId go unused and no billing service is bound; the real
     * BillingProcessor binds to the Play billing service and reports initialization once it
     * connects.
     */
    public tn0(Context context, String licenseKey, String merchantId, m handler) {
        this.handler = handler;
        main.post(() -> {
            handler.a();
            handler.b();
        });
    }

    /** isPurchased */
    public boolean S(String productId) {
        return OWNED.contains(productId);
    }

    /** listOwnedProducts */
    public List<String> Z() {
        return new ArrayList<>(OWNED);
    }

    /** listOwnedSubscriptions: none. */
    public List<String> a0() {
        return new ArrayList<>();
    }

    /** purchase: nothing can be bought here, so the handler gets a billing-unavailable error. */
    public boolean purchase(Activity activity, String productId) {
        main.post(() -> handler.d(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                new IllegalStateException("Billing unavailable: " + productId + " cannot be bought")));
        return false;
    }
}
