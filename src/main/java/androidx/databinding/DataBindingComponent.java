package androidx.databinding;

/**
 * The component interface that the data binding compiler generates into every app that uses data
 * binding; the runtime library only refers to it. This app declares no instance binding adapters,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
