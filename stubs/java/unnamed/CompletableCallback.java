// Stand-in for the Anchorfree SDK's CompletableCallback: complete() or error(error).
package unnamed;

public interface CompletableCallback {
    void complete();

    void error(VpnException error);
}
