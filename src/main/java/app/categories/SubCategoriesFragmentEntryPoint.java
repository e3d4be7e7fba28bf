/*
 * Hook that SubCategoriesFragmentBase calls once, on first attach, to inject.
 */
package app.categories;

public interface SubCategoriesFragmentEntryPoint {
   void inject();
}
