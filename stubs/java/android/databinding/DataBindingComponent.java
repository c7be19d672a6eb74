/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry serves:
 * the component handed to bindings. The app's bindings use none, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
