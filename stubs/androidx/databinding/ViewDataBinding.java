// Replacement for the data-binding runtime's binding base class (the type a mapper hands out).
package androidx.databinding;

/**
 * Unlike the data-binding runtime's class, this stub has no members, so a binding here has no root
 * view and no executePendingBindings.
 */
public abstract class ViewDataBinding {
}
