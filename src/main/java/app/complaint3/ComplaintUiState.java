/*
 * Immutable snapshot of the complaint form: the reason list, the chosen reason and sub-reason, the
 * orders, the chosen order, the products flagged with an issue, and whether the flow began from a
 * rating. The constructor derives every display flag once from these seven inputs, so any change
 * means building a new instance, usually through copy with a bitmask that says which inputs to
 * keep. equals, hashCode and toString cover only the seven inputs, because the derived fields
 * follow from them.
 */
package app.complaint3;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.ui.complaints.model.ComplaintReason;
import com.melvotra.shop.ui.complaints.model.ComplaintSubReason;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ComplaintUiState {

    public final List<ComplaintReason> reasons;

    public final ComplaintReason selectedReason;

    public final ComplaintSubReason selectedSubReason;

    public final List<OrderListingModel> orders;

    public final OrderModel selectedOrder;

    public final List<ProductComplaintId> productsWithIssue;
    public final boolean fromRating;

    /**
     * Reason titles in list order. The list is empty when reasons is null.
     */
    public final List<String> reasonNames;
    /**
     * True only when a reason is chosen and its type is either null or neither select nor product.
     */
    public final boolean isGeneralReason;
    /**
     * True only when an order is chosen and the chosen reason's type is product.
     */
    public final boolean productIssueSelected;

    /**
     * Null when productsWithIssue is null. Otherwise it holds the list size, which is 0 for an
     * empty list.
     */
    public final Integer productCount;
    public final boolean showProductSelector;
    public final boolean hasOrder;
    public final boolean hasProducts;
    public final boolean isEditable;
    public final boolean isSubmittable;

    public ComplaintUiState(List<ComplaintReason> reasons, ComplaintReason selectedReason, ComplaintSubReason selectedSubReason, List<OrderListingModel> orders, OrderModel selectedOrder, List<ProductComplaintId> productsWithIssue, boolean fromRating) {
        List names;
        this.reasons = reasons;
        this.selectedReason = selectedReason;
        this.selectedSubReason = selectedSubReason;
        this.orders = orders;
        this.selectedOrder = selectedOrder;
        this.productsWithIssue = productsWithIssue;
        this.fromRating = fromRating;
        if (reasons == null) {
            names = CollectionsKt.emptyList();
        } else {
            // collectionSizeOrDefault presizes the list to the reasons count, or to 10 when the
            // count is unknown.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasons, 10));
            Iterator<ComplaintReason> it = reasons.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getTitle());
            }
            names = arrayList;
        }
        this.reasonNames = names;
        boolean productIssue = false;
        this.isGeneralReason = (this.selectedReason == null || (this.selectedReason.getType() != null && (this.selectedReason.getType().isSelect() || this.selectedReason.getType().isProduct()))) ? false : true;
        if ((this.selectedOrder != null) && this.selectedReason != null && this.selectedReason.getType() != null && this.selectedReason.getType().isProduct()) {
            productIssue = true;
        }
        this.productIssueSelected = productIssue;
        Collection collection = this.productsWithIssue;
        this.productCount = collection != null ? Integer.valueOf(collection.size()) : null;
        boolean notFromRating = !this.fromRating;
        // This works out to: not from a rating, and either the reason type is product, or a
        // sub-reason is chosen and the type is not tech-or-payment. Example: a product-type reason
        // with fromRating false gives true; a tech-or-payment reason with a sub-reason gives
        // false; any state with fromRating true gives false.
        this.showProductSelector = (this.selectedReason != null && this.selectedReason.getType() != null && this.selectedReason.getType().isProduct() && notFromRating) || !((this.selectedReason != null && this.selectedReason.getType() != null && this.selectedReason.getType().isTechOrPayment()) || this.selectedSubReason == null || !notFromRating);
        this.hasOrder = this.selectedOrder != null;
        // true ^ x is just !x, so this is true only for a non-null, non-empty list.
        this.hasProducts = true ^ (this.productsWithIssue == null || this.productsWithIssue.isEmpty());
        // needsProductDetails reads hasProducts, so the previous line must run first. Run earlier,
        // it would see the default false.
        this.isEditable = needsProductDetails() || this.fromRating;
        // The ternary makes this the negation of the condition, which works out to: from a rating
        // with neither reason nor sub-reason chosen, or a select-type reason, or any sub-reason,
        // or an order together with a non-empty product list. Example: a product-type reason, not
        // from a rating, an order chosen and an empty product list gives false; adding one product
        // makes it true.
        this.isSubmittable = ((!this.fromRating || this.selectedReason != null || this.selectedSubReason != null) && !((this.selectedReason != null && this.selectedReason.getType() != null && this.selectedReason.getType().isSelect()) || this.selectedSubReason != null || ((this.selectedOrder != null) && this.hasProducts))) ? false : true;
    }

    /**
     * Each set bit in mask takes that argument from state instead of from the call: 1 reasons, 2
     * selectedReason, 4 selectedSubReason, 8 orders, 16 selectedOrder, 32 productsWithIssue, 64
     * fromRating. Example: mask 95 (all bits but 32) replaces only productsWithIssue.
     */
    public static ComplaintUiState copy(ComplaintUiState state, List reasons, ComplaintReason selectedReason, ComplaintSubReason selectedSubReason, List orders, OrderModel selectedOrder, List productsWithIssue, boolean fromRating, int mask) {
        if ((mask & 1) != 0) {
            reasons = state.reasons;
        }
        if ((mask & 2) != 0) {
            selectedReason = state.selectedReason;
        }
        if ((mask & 4) != 0) {
            selectedSubReason = state.selectedSubReason;
        }
        if ((mask & 8) != 0) {
            orders = state.orders;
        }
        if ((mask & 16) != 0) {
            selectedOrder = state.selectedOrder;
        }
        if ((mask & 32) != 0) {
            productsWithIssue = state.productsWithIssue;
        }
        if ((mask & 64) != 0) {
            fromRating = state.fromRating;
        }
        Objects.requireNonNull(state);
        return new ComplaintUiState(reasons, selectedReason, selectedSubReason, orders, selectedOrder, productsWithIssue, fromRating);
    }

    /**
     * True in any of three cases: a tech-or-payment reason with a sub-reason; a sub-reason
     * together with a chosen order; or a chosen order with hasProducts true.
     */
    public final boolean needsProductDetails() {
        return (this.selectedReason != null && this.selectedReason.getType() != null && this.selectedReason.getType().isTechOrPayment() && this.selectedSubReason != null) || (this.selectedSubReason != null && this.selectedOrder != null) || ((this.selectedOrder != null) && this.hasProducts);
    }

    @Override
    public final String toString() {
        return "ComplaintUiModel(reasonsList=" + this.reasons + ", selectedReason=" + this.selectedReason + ", selectedSubReason=" + this.selectedSubReason + ", orders=" + this.orders + ", selectedOrder=" + this.selectedOrder + ", productsWithIssue=" + this.productsWithIssue + ", isFromRating=" + this.fromRating + ')';
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the seven inputs in declaration order. Nulls count as 0 and
        // fromRating as 1 or 0, matching the fields that equals compares.
        int hash1 = (this.reasons == null ? 0 : this.reasons.hashCode()) * 31;
        ComplaintReason complaintReason = this.selectedReason;
        int hash2 = (hash1 + (complaintReason == null ? 0 : complaintReason.hashCode())) * 31;
        ComplaintSubReason complaintSubReason = this.selectedSubReason;
        int hash3 = (hash2 + (complaintSubReason == null ? 0 : complaintSubReason.hashCode())) * 31;
        List<OrderListingModel> orderList = this.orders;
        int hash4 = (hash3 + (orderList == null ? 0 : orderList.hashCode())) * 31;
        OrderModel orderModel = this.selectedOrder;
        int hash5 = (hash4 + (orderModel == null ? 0 : orderModel.hashCode())) * 31;
        List<ProductComplaintId> productIds = this.productsWithIssue;
        int hash6 = (hash5 + (productIds != null ? productIds.hashCode() : 0)) * 31;
        return hash6 + (this.fromRating ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplaintUiState)) {
            return false;
        }
        ComplaintUiState complaintUiState = (ComplaintUiState) other;
        // Null-aware comparison of the seven inputs only. Two states with equal inputs always have
        // equal derived flags, so those flags need no comparison.
        return Intrinsics.areEqual(this.reasons, complaintUiState.reasons) && Intrinsics.areEqual(this.selectedReason, complaintUiState.selectedReason) && Intrinsics.areEqual(this.selectedSubReason, complaintUiState.selectedSubReason) && Intrinsics.areEqual(this.orders, complaintUiState.orders) && Intrinsics.areEqual(this.selectedOrder, complaintUiState.selectedOrder) && Intrinsics.areEqual(this.productsWithIssue, complaintUiState.productsWithIssue) && this.fromRating == complaintUiState.fromRating;
    }
}
