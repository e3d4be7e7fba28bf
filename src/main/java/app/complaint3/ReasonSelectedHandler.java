/*
 * Handles a position picked in one product row. It turns the position into a ProductComplaintId
 * that pairs the product id with a sub-reason id, stores that id on the product, and passes it to
 * the row holder's listener.
 */
package app.complaint3;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.ui.complaints.model.ComplaintSubReason;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class ReasonSelectedHandler extends Lambda implements Function1 {
    public final Product product;
    public final ComplaintProductAdapter.ProductViewHolder holder;

    public ReasonSelectedHandler(Product product, ComplaintProductAdapter.ProductViewHolder productViewHolder) {
        super(1);
        this.product = product;
        this.holder = productViewHolder;
    }

    // Position 0 means no sub-reason; the others map to the product's sub-reasons shifted by one
    @Override
    public final Object invoke(Object o) {
        int position = ((Number) o).intValue();
        Product product = this.product;
        long productId = product.getId();
        // -1 is the id sent for position 0.
        int reasonId = -1;
        if (position != 0) {
            List<ComplaintSubReason> list = product.getComplaintSubReasons();
            ComplaintSubReason reason;
            Integer subReasonId;
            // Example: position 2 reads index 1, the second sub-reason. A null list or null entry
            // leaves subReasonId null, and checkNotNull then throws. A position past the list's
            // end throws from get.
            if (list != null && (reason = list.get(position - 1)) != null) {
                subReasonId = reason.getId();
            } else {
                subReasonId = null;
            }
            Intrinsics.checkNotNull(subReasonId);
            reasonId = subReasonId;
        }
        ProductComplaintId productComplaintId = new ProductComplaintId(productId, reasonId);
        // The id is stored on the Product object itself, so anything else holding the same
        // instance sees it.
        this.product.setComplaintId(productComplaintId);
        this.holder.listener.invoke(productComplaintId);
        return Unit.INSTANCE;
    }
}
