// Stand-in for the Anchorfree SDK's transport-registration type (obfuscated name v90): a is the default.
package unnamed;

public class v90 {
    public static final v90 a = new v90();
}
