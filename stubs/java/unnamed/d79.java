// Stand-in for a Firebase Remote Config update (obfuscated name d79): c() gives the delivered values by key.
package unnamed;

import java.util.Map;

public class d79 {
    private final Map<String, String> values;

    d79(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> c() {
        return values;
    }
}
