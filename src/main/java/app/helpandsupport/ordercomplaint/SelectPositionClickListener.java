package app.helpandsupport.ordercomplaint;

import android.view.View;

import com.melvotra.shop.helpandsupport.ProductTypeConfig;
import com.melvotra.shop.helpandsupport.ProductTypeConfigAction;

/**
 * Handles a click on one radio row in ProductTypeAdapter. It stores this row's position as the
 * selected one and, when the config has radio titles, rebinds the previously selected row so it
 * redraws against the new selection. Example: with row 2 selected, a click on row 4 sets
 * selectedPosition to 4 and calls notifyItemChanged(2).
 */
public final class SelectPositionClickListener implements View.OnClickListener {
    public final ProductTypeAdapter adapter;
    public final int position;

    public SelectPositionClickListener(ProductTypeAdapter productTypeAdapter, int position) {
        this.adapter = productTypeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductTypeAdapter productTypeAdapter = this.adapter;
        // Read before the overwrite so the old row can still be refreshed.
        int previousPosition = productTypeAdapter.selectedPosition;
        productTypeAdapter.selectedPosition = this.position;
        ProductTypeConfig productConfig = productTypeAdapter.state.productConfig;
        if (productConfig != null) {
            ProductTypeConfigAction action = productConfig.getAction();
            if (action != null && action.getRadioBtnTitles() != null) {
                productTypeAdapter.notifyItemChanged(previousPosition);
            }
        }
    }
}
