package app.helpandsupport.ordercomplaint;

import android.view.View;

import com.melvotra.shop.helpandsupport.ProductTypeConfig;
import com.melvotra.shop.helpandsupport.ProductTypeConfigAction;

import java.util.List;

/**
 * Toggles a ProductTypeAdapter section open or shut. It inserts or removes rows beneath the
 * header, then rebinds the header at position 0. With radio titles present, the span is the title
 * count plus one; without them, it is a single row. Example: 3 titles with offset 1 inserts 4 rows
 * starting at position 1 on expand, and removes the same 4 on collapse.
 */
public final class ExpandToggleClickListener2 implements View.OnClickListener {
    public final ProductTypeAdapter adapter;

    public ExpandToggleClickListener2(ProductTypeAdapter productTypeAdapter) {
        this.adapter = productTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProductTypeConfigAction action;
        List<String> list;
        OrderComplaintReasonUiModel orderComplaintReasonUiModel = this.adapter.state;
        // Flip the expanded state, then add or remove the rows shown beneath the header.
        boolean zIsExpanded = orderComplaintReasonUiModel.expanded ^= true;
        if (zIsExpanded) {
            ProductTypeConfig productConfig = orderComplaintReasonUiModel.productConfig;
            if (((productConfig == null || (action = productConfig.getAction()) == null) ? null : action.getRadioBtnTitles()) != null) {
                // Re-reads the same config to bind list; the outer check already ensured the
                // titles list is non-null.
                if (productConfig != null && (action = productConfig.getAction()) != null && (list = action.getRadioBtnTitles()) != null) {
                    ProductTypeAdapter productTypeAdapter = this.adapter;
                    adapter.notifyItemRangeInserted(productTypeAdapter.offset, list.size() + 1);
                }
            } else {
                adapter.notifyItemRangeInserted(adapter.offset, 1);
            }
        } else {
            ProductTypeConfig productConfig3 = orderComplaintReasonUiModel.productConfig;
            if (((productConfig3 == null || (action = productConfig3.getAction()) == null) ? null : action.getRadioBtnTitles()) != null) {
                if (productConfig3 != null && (action = productConfig3.getAction()) != null && (list = action.getRadioBtnTitles()) != null) {
                    ProductTypeAdapter productTypeAdapter2 = this.adapter;
                    adapter.notifyItemRangeRemoved(productTypeAdapter2.offset, list.size() + 1);
                }
            } else {
                adapter.notifyItemRangeRemoved(adapter.offset, 1);
            }
        }
        // Rebinds the header so it can reflect the new expanded state.
        this.adapter.notifyItemChanged(0);
    }
}
