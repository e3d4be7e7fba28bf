/*
 * Click handler for a complaint reason row. It passes the row's model and its SubReasonsListener
 * to the view model by posting a ProductSheetEmitterData to uploadResult, where observers of that
 * LiveData pick it up.
 */
package app.helpandsupport.ordercomplaint;

import android.view.View;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

import app.complaints.ui.SubReasonsListener;

public final class OrderComplaintItemClickListener implements View.OnClickListener {
    public final SubReasonsListener delegate;
    public final OrderComplaintReasonUiModel item;
    public final OrderComplaintViewModel viewModel;

    public OrderComplaintItemClickListener(OrderComplaintViewModel orderComplaintViewModel, OrderComplaintReasonUiModel orderComplaintReasonUiModel, SubReasonsListener subReasonsListener) {
        this.viewModel = orderComplaintViewModel;
        this.item = orderComplaintReasonUiModel;
        this.delegate = subReasonsListener;
    }

    @Override
    public final void onClick(View view) {
        OrderComplaintViewModel orderComplaintViewModel = this.viewModel;
        OrderComplaintReasonUiModel orderComplaintReasonUiModel = this.item;
        SubReasonsListener subReasonsListener = this.delegate;
        // postValue delivers later on the main thread; if several clicks land before delivery,
        // observers receive only the last value.
        orderComplaintViewModel.uploadResult.postValue(new ProductSheetEmitterData(orderComplaintReasonUiModel, subReasonsListener));
    }
}
