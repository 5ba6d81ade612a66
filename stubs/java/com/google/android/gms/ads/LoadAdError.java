// Stand-in for AdMob's LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    /**
     * The library's constructor also takes a code, domain, cause and response info.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
