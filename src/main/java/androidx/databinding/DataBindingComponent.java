package androidx.databinding;

/**
 * The data binding compiler writes this interface into every app; this app has no binding adapters
 * that need a component instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
