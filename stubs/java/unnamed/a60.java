// Stand-in for the Anchorfree SDK's transport factory (obfuscated name a60): a named transport library.
package unnamed;

public class a60 {
    public final String name;

    a60(String name) {
        this.name = name;
    }
}
