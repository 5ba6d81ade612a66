// Stand-in for Google Play services' Task (obfuscated name vp8), already complete: p() isSuccessful,
// k() getException, l() getResult, b(listener) addOnCompleteListener (called on the main looper).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class vp8<T> {
    private final T result;
    private final Exception exception;

    public vp8(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean p() {
        return exception == null;
    }

    public Exception k() {
        return exception;
    }

    public T l() {
        return result;
    }

    public vp8<T> b(qp8<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
