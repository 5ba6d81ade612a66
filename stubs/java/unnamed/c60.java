// Stand-in for the Anchorfree unified SDK instance (obfuscated name c60): holds the client info and config.
package unnamed;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public class c60 {
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;

    c60(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }
}
