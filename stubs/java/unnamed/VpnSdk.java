// Stand-in for the Anchorfree unified SDK's VPN entry point: login always succeeds, start completes and the kept
// state becomes CONNECTED; no traffic is routed. Callbacks run on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;

public class VpnSdk {
    private static final VpnSdk INSTANCE = new VpnSdk();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile VpnState state = VpnState.IDLE;
    private final Backend backend = new Backend();
    private final Vpn vpn = new Vpn();

    public static VpnSdk getInstance() {
        return INSTANCE;
    }

    public static void getVpnState(Callback<VpnState> callback) {
        MAIN.post(() -> callback.success(state));
    }

    public Backend backend() {
        return backend;
    }

    public Vpn vpn() {
        return vpn;
    }

    public static class Backend {
        public void login(AuthMethod method, Callback<User> callback) {
            MAIN.post(() -> callback.success(new User()));
        }
    }

    public static class Vpn {
        public void start(SessionConfig config, CompletableCallback callback) {
            MAIN.post(() -> {
                state = VpnState.CONNECTED;
                callback.complete();
            });
        }
    }
}
