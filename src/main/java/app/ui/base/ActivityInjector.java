package app.ui.base;

/**
 * Implemented by the object that c() returns; fills the given activity's injected fields.
 */
public interface ActivityInjector {
    void injectActivity(LoaderActivity activity);
}
