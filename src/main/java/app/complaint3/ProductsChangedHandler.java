/*
 * Receives the list of chosen product complaint ids and publishes it, wrapped in an Event, to the
 * selectedProducts holder of ComplaintV2Fragment's view model.
 */
package app.complaint3;

import app.warning2.Event;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;


import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class ProductsChangedHandler extends Lambda<Unit> implements Function1<List<? extends ProductComplaintId>, Unit> {
    public final ComplaintV2Fragment fragment;

    public ProductsChangedHandler(ComplaintV2Fragment complaintV2Fragment) {
        super(1);
        this.fragment = complaintV2Fragment;
    }

    @Override
    public Unit invoke(List<? extends ProductComplaintId> list) {
        // An unchecked cast that only drops the wildcard; the list and its elements pass through
        // unchanged.
        submitProducts((List<ProductComplaintId>) list);
        return Unit.INSTANCE;
    }

    /**
     * A null list fails the check. Each call wraps the list in a new Event, so sending the same
     * list twice still publishes two distinct values.
     */
    public final void submitProducts(List<ProductComplaintId> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ComplaintV2ViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.selectedProducts.setValue(new Event<>(list));
    }
}
