package androidx.databinding;

/**
 * The component the data binding compiler generates for an app. The app declares no binding
 * adapters as instance methods, so it has no getters; DataBinderMapper and ViewDataBinding in the
 * data binding runtime name this type in their signatures.
 */
public interface DataBindingComponent {
}
