// Stand-in for Firebase Remote Config's ConfigUpdate: c() gives the delivered values by key.
package com.google.firebase.remoteconfig;

import java.util.Map;

public class ConfigUpdate {
    private final Map<String, String> values;

    ConfigUpdate(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> c() {
        return values;
    }
}
