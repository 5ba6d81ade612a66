// Stand-in for the Anchorfree unified SDK's UnifiedSdk (obfuscated name b60): g(transports, type) registers the
// transport libraries, b(clientInfo, config) gives the SDK instance (c60), f(level) sets the log level. Nothing connects.
package unnamed;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.ArrayList;
import java.util.List;

public class b60 {
    private static List<a60> transports = new ArrayList<>();
    private static int logLevel;

    public static void g(List<a60> libs, v90 type) {
        transports = new ArrayList<>(libs);
    }

    public static c60 b(ClientInfo clientInfo, UnifiedSDKConfig config) {
        return new c60(clientInfo, config);
    }

    public static void f(int level) {
        logLevel = level;
    }
}
