// Stand-in for the Anchorfree unified SDK's UnifiedSDKConfig: newBuilder(), b(boolean) flag, a() build.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public final boolean flag;

    private UnifiedSDKConfig(boolean flag) {
        this.flag = flag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean flag;

        public Builder b(boolean flag) {
            this.flag = flag;
            return this;
        }

        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig(flag);
        }
    }
}
