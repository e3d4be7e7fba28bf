package app.ui.base;

/**
 * Implemented by the object that generatedComponent() returns; fills the given activity's injected fields.
 */
public interface ActivityInjector {
    void injectActivity(LoaderActivity activity);
}
