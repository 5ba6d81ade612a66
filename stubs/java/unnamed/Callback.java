// Stand-in for the Anchorfree SDK's Callback<T>: success(value) or failure(error).
package unnamed;

public interface Callback<T> {
    void success(T value);

    void failure(VpnException error);
}
