// Stand-in for the Anchorfree SDK's VpnState.
package unnamed;

public enum VpnState {
    IDLE, CONNECTED
}
