// Stand-in for the data-binding runtime's default component (DataBindingUtil.getDefaultComponent): none is set.
package unnamed;

public class BindingComponents {
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
