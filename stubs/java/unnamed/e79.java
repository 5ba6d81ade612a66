// Stand-in for Firebase Remote Config's exception (obfuscated name e79).
package unnamed;

public class e79 extends Exception {
    public e79(String message, Throwable cause) {
        super(message, cause);
    }
}
