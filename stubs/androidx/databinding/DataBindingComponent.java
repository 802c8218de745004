/*
 * Stand-in for androidx.databinding.DataBindingComponent (androidx data-binding runtime).
 * The app declares no instance binding adapters, so the generated component has no members;
 * bindings only pass it along (it is null throughout).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
