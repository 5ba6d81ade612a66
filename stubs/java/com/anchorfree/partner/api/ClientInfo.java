// Stand-in for the Anchorfree partner SDK's ClientInfo: newBuilder(), c(host), e(carrierId), d() build.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String host;
    public final String carrierId;

    private ClientInfo(Builder builder) {
        host = builder.host;
        carrierId = builder.carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String host;
        private String carrierId;

        public Builder c(String host) {
            this.host = host;
            return this;
        }

        public Builder e(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo d() {
            return new ClientInfo(this);
        }
    }
}
