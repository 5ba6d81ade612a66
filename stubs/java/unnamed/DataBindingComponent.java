// Stand-in for the data-binding runtime's DataBindingComponent: the app declares no binding adapters, so it is empty.
package unnamed;

public interface DataBindingComponent {
}
