package app.complaint3;

import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import gm.n_2;

import java.util.HashSet;

import rm.l_2;

/**
 * Adapter callback that records a product's complaint id in the sheet's selection set.
 */
public final class ProductToggleHandler extends sm.k_2 implements l_2<ProductComplaintId, n_2> {
    public final ComplaintProductsSheet sheet;

    public ProductToggleHandler(ComplaintProductsSheet complaintProductsSheet) {
        this.sheet = complaintProductsSheet;
        super(1);
    }

    @Override
    public n_2 invoke(ProductComplaintId productComplaintId) {
        updateSelection(productComplaintId);
        return n_2.a;
    }

    // Replaces any earlier entry equal to the given id with the new one
    public final void updateSelection(ProductComplaintId it) {
        HashSet<ProductComplaintId> hashSet;
        sm.i_2.e(it, "it");
        hashSet = this.sheet.selectedIds;
        // A HashSet add keeps the old element when an equal one is present. Removing first makes
        // the newer instance win.
        hashSet.remove(it);
        hashSet.add(it);
    }
}
