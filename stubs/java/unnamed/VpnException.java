// Stand-in for the Anchorfree SDK's VpnException.
package unnamed;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
