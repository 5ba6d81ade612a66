// Stand-in for the Anchorfree SDK's TrafficRule: Builder.create().fromDomains(domains) gives a rule (kept, not applied).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrafficRule {
    public final List<String> domains;

    private TrafficRule(List<String> domains) {
        this.domains = domains;
    }

    public static class Builder {
        public static Builder create() {
            return new Builder();
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(new ArrayList<>(domains));
        }
    }
}
