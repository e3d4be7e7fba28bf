package app.complaint3;

import app.warning2.Event;

import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import gm.n_2;

import java.util.List;
import java.util.Objects;

import rm.l_2;

public final class ProductsChangedHandler extends sm.k_2 implements l_2<List<? extends ProductComplaintId>, n_2> {
    public final ComplaintV2Fragment fragment;

    public ProductsChangedHandler(ComplaintV2Fragment complaintV2Fragment) {
        this.fragment = complaintV2Fragment;
        super(1);
    }

    @Override
    public n_2 invoke(List<? extends ProductComplaintId> list) {
        submitProducts((List<ProductComplaintId>) list);
        return n_2.a;
    }

    /**
     * The list must be non-null. It is posted to the view model inside a new Event on every call.
     */
    public final void submitProducts(List<ProductComplaintId> list) {
        sm.i_2.e(list, "list");
        ComplaintV2ViewModel viewModel = this.fragment.getViewModel();
        // Fails before posting if the fragment has no view model to give.
        Objects.requireNonNull(viewModel);
        viewModel.selectedProducts.l(new Event<>(list));
    }
}
