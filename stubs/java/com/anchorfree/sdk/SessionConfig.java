// Stand-in for the Anchorfree unified SDK's SessionConfig: Builder t(reason), v(fallbacks), w(country),
// u(transport), o(traffic rule), p() build. Only kept; the VPN stand-in routes no traffic.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrafficRule;

public class SessionConfig {
    public final String reason;
    public final List<String> fallbacks;
    public final String country;
    public final String transport;
    public final List<TrafficRule> rules;

    private SessionConfig(Builder b) {
        reason = b.reason;
        fallbacks = b.fallbacks;
        country = b.country;
        transport = b.transport;
        rules = b.rules;
    }

    public static class Builder {
        private String reason;
        private List<String> fallbacks = new ArrayList<>();
        private String country;
        private String transport;
        private final List<TrafficRule> rules = new ArrayList<>();

        public Builder t(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder v(List<String> fallbacks) {
            this.fallbacks = fallbacks;
            return this;
        }

        public Builder w(String country) {
            this.country = country;
            return this;
        }

        public Builder u(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder o(TrafficRule rule) {
            rules.add(rule);
            return this;
        }

        public SessionConfig p() {
            return new SessionConfig(this);
        }
    }
}
