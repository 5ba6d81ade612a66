// Stand-in for AdMob's LoadAdError (obfuscated name f61): c() is getMessage().
package unnamed;

public class f61 {
    private final String message;

    public f61(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
