// Stand-in for the Anchorfree SDK's logged-in User: type only.
package unnamed;

public class User {
}
