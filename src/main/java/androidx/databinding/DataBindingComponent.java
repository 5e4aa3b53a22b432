package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding processor generates from the
 * instance binding adapters. The app's bindings use none, so it has no members.
 */
public interface DataBindingComponent {
}
