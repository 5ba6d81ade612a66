/*
 * Refuses any call whose arguments fail a check by throwing SecurityException. The running package
 * must equal APP_PACKAGE, and the array text must hold elements. auth must carry PREFIX with a
 * non-empty, non-"0" value after it, and both counters must be nonzero. The three three-descriptor
 * methods and verifyPackage all share the private verify. verifyToken instead wants auth equal to
 * the bare prefix and a token that keeps some text once trailing digits and dashes are cut off.
 * Checks run in order, so the message names the first one that fails.
 */
package unnamed;

import android.content.Context;

/**
 * Checks the values that Splash gets from its native library against what the app itself holds:
 * the package it runs as, and the presence of each value. A value the library did not give (an
 * empty string, a zero, an empty array) fails its check, and the check refuses by throwing.
 * Nothing is decoded here.
 */
public class AuthChecker {
    private static final String APP_PACKAGE = "com.taldetix.globalrandomvideocall";
    private static final String PREFIX = "authentication";

    public static void verifySequence(String sequence, String auth, String descriptor, Context context, int inc, int dec) {
        verify(context, sequence, auth, inc, dec);
        require(present(descriptor), "descriptor");
    }

    public static void verifyUser(String user, String auth, String descriptor, Context context, int inc, int dec) {
        verify(context, user, auth, inc, dec);
        require(present(descriptor), "descriptor");
    }

    public static void verifyUserCode(String user, String auth, String descriptor, Context context, int inc, int dec) {
        verify(context, user, auth, inc, dec);
        require(present(descriptor), "descriptor");
    }

    /** Here auth carries the descriptor behind the prefix. */
    public static void verifyPackage(String sequence, String auth, Context context, int inc, int dec) {
        verify(context, sequence, auth, inc, dec);
    }

    /** The token is the descriptor followed by the two counters. */
    public static void verifyToken(String user, String auth, String token, Context context) {
        require(APP_PACKAGE.equals(context.getPackageName()), "package");
        require(filled(user), "array");
        require(PREFIX.equals(auth), "prefix");
        // The pattern strips only a trailing run of digits and minus signs, so "abc-3-7" keeps
        // "abc" and passes, while "12-5" leaves "" and is refused. A null token is refused before
        // replaceFirst runs.
        require(token != null && present(token.replaceFirst("[-0-9]*$", "")), "token");
    }

    private static void verify(Context context, String array, String auth, int inc, int dec) {
        require(APP_PACKAGE.equals(context.getPackageName()), "package");
        require(filled(array), "array");
        // Example: "authentication" alone leaves an empty tail and fails, "authentication0" fails
        // on the second test, and "authenticationX" passes. The null test comes first, so
        // substring never runs on null.
        require(auth != null && auth.startsWith(PREFIX) && present(auth.substring(PREFIX.length()))
                && !"0".equals(auth.substring(PREFIX.length())), "value");
        require(inc != 0 && dec != 0, "counters");
    }

    private static boolean present(String value) {
        return value != null && !value.isEmpty();
    }

    /** The text of Arrays.toString: "[]" or "null" when the library gave no array. */
    private static boolean filled(String array) {
        return present(array) && !"[]".equals(array) && !"null".equals(array);
    }

    /**
     * Every failed check ends here, so callers see one exception type whose message ends with the
     * check's name, e.g. "verification refused: counters".
     */
    private static void require(boolean ok, String what) {
        if (!ok) {
            throw new SecurityException("verification refused: " + what);
        }
    }
}
