// Stand-in for AdMob's RequestConfiguration (obfuscated name m61) and its Builder (m61.a).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class m61 {
    public final List<String> testDeviceIds;

    private m61(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a {
        private final List<String> testDeviceIds = new ArrayList<>();

        /** setTestDeviceIds */
        public a b(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) testDeviceIds.addAll(ids);
            return this;
        }

        /** build */
        public m61 a() {
            return new m61(new ArrayList<>(testDeviceIds));
        }
    }
}
