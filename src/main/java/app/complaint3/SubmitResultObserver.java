/*
 * Reacts to each complaint-submission result by passing it on through the view model's
 * submitResult. On a success that carries data, it also logs a submission event and shows progress
 * built from the captured ComplaintUiState and the current input text. The view model and state
 * are fixed at construction.
 */
package app.complaint3;

import androidx.lifecycle.Observer;

import app.analytics.ShopView;
import app.network.Resource;

import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest;

import kotlin.jvm.internal.Intrinsics;
import extensions.ActivityScopeKt;

public final class SubmitResultObserver implements Observer {
    public final ComplaintV2ViewModel viewModel;
    public final ComplaintUiState order;

    public SubmitResultObserver(ComplaintV2ViewModel viewModel, ComplaintUiState order) {
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public final void onChanged(Object result) {
        ComplaintV2ViewModel viewModel = this.viewModel;
        ComplaintUiState order = this.order;
        Resource resource = (Resource) result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(order, "$it");
        // Posted for every outcome and before the null check, so submitResult observers also see
        // loading and error states; postValue keeps only the latest value if several arrive before
        // the main thread runs.
        viewModel.submitResult.postValue(resource);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        boolean success = false;
        // A success with null data counts as no success, so nothing is logged or shown.
        if (resource instanceof Resource.Success) {
            if (((Resource.Success) resource).data != null) {
                success = true;
            }
        }
        if (success) {
            ShopView.ShopViewDefaults.logEvent(viewModel.shopView, "COMPLAINT_SUBMITTED", true, true, false, null, 24, null);
            ComplaintSubmitRequest request = ActivityScopeKt.buildSubmission(order, viewModel.inputText.getValue());
            String description = request.getDescription();
            if (description != null) {
                // The order number must parse as a decimal int, for example "1042" becomes 1042; a
                // non-numeric value makes parseInt throw, and a missing number passes null.
                viewModel.shopView.showProgress(description, request.getOrderNumber() != null ? Integer.valueOf(Integer.parseInt(request.getOrderNumber())) : null);
            }
        }
    }
}
