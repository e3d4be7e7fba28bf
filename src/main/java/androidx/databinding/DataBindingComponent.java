package androidx.databinding;

/**
 * The binding component that a data-binding build generates for each app. This app's bindings
 * use only static binding adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
