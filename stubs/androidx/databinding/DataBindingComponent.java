// Replacement for the data-binding runtime's component type: the binding adapters' owner.
package androidx.databinding;

public interface DataBindingComponent {
}
