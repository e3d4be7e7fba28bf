/*
 * Function adapter given to the products sheet's list adapter. Each ProductComplaintId it receives
 * is written into that sheet's selectedIds, so the set always holds the latest instance for each
 * equal id.
 */
package app.complaint3;

import com.melvotra.shop.ui.complaints.model.ProductComplaintId;


import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class ProductToggleHandler extends Lambda<Unit> implements Function1<ProductComplaintId, Unit> {
    public final ComplaintProductsSheet sheet;

    public ProductToggleHandler(ComplaintProductsSheet complaintProductsSheet) {
        super(1);
        this.sheet = complaintProductsSheet;
    }

    @Override
    public Unit invoke(ProductComplaintId productComplaintId) {
        updateSelection(productComplaintId);
        return Unit.INSTANCE;
    }

    // Replaces any earlier entry equal to the given id with the new one
    public final void updateSelection(ProductComplaintId it) {
        HashSet<ProductComplaintId> hashSet;
        Intrinsics.checkNotNullParameter(it, "it");
        hashSet = this.sheet.selectedIds;
        // HashSet.add leaves an existing equal element in place, so removing first is what makes
        // the new instance the stored one.
        hashSet.remove(it);
        hashSet.add(it);
    }
}
