/*
 * Declares the Hilt component method that injects a LocationSelectionActivity.
 */
package locationselection;

import com.melvotra.shop.ui.location.LocationSelectionActivity;

public interface LocationSelectionActivityInjector {
    void injectLocationSelection(LocationSelectionActivity activity);
}
