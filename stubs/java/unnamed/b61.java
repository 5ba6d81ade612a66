// Stand-in for AdMob's banner AdView (obfuscated name b61): type only, the app never creates one.
package unnamed;

public class b61 {
}
