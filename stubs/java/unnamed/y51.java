// Stand-in for AdMob's AdRequest (obfuscated name y51) and AdRequest.Builder (y51.a).
package unnamed;

public class y51 {
    public static class a {
        /** build */
        public y51 c() {
            return new y51();
        }
    }
}
