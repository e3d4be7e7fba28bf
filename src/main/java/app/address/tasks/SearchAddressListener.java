/*
 * Callback that BaseSearchAddressFragment invokes on its generated component at first attach.
 */
package app.address.tasks;

public interface SearchAddressListener {
   void onSearchResultSelected();
}
