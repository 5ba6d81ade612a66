// Stand-in for the Anchorfree SDK's AuthMethod: anonymous() only.
package unnamed;

public class AuthMethod {
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
