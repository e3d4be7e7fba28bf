/*
 * Hook that CategoriesFragmentBase calls once, on first attach, to inject.
 */
package app.categories;

public interface CategoriesFragmentEntryPoint {
    void inject();
}
