// Stand-in for the Anchorfree Hydra transport library (obfuscated name r40): a() gives its transport factory.
package unnamed;

public class r40 {
    public static a60 a() {
        return new a60("hydra");
    }
}
