/*
 * Binds the order complaint form to its view model. The submit button's hint, enabled state and
 * opacity follow the submitResultView LiveData, the description field is two-way bound, and an
 * included order details layout shares the view model. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings copies and clears those bits and then
 * updates only the views tied to them. A tap on submit runs onItemClick, which checks each reason
 * and reports the first problem, or builds the request and launches its submission.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.OrderComplaintReasonRequest;
import com.melvotra.shop.helpandsupport.OrderComplaintRequest;
import com.melvotra.shop.helpandsupport.OrderComplaintSubReasonRequest;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.help.complaint.RequestReasonValidator;
import app.help.complaint.SupportItemViewType;
import app.helpandsupport.ordercomplaint.ComplaintImageModel;
import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import app.helpandsupport.ordercomplaint.OrderComplaintUiData;
import app.helpandsupport.ordercomplaint.SubmitComplaintContinuation;
import app.ui.listener.PositionClickListener;
import ui.binding.TextViewBindings;

public final class OrderComplaintBinding2 extends OrderComplaintBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots in all. The included details layout sits inside the view in slot 1
        // and gets slot 4 for its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            14);
        sIncludes.setIncludes(
            1, new String[]{"layout_order_details_for_complaint"},
            new int[]{4},
            new int[]{R.layout.layout_order_details_for_complaint});
        // Slots 5 to 13 hold views that have IDs only. Slots 0 to 4 hold the root, the bound views
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_order_complaint, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.divider_btw_order_details_reasons, 8);
        sViewsWithIds.put(R.id.i_have_complaint_placeholder_txt, 9);
        sViewsWithIds.put(R.id.rvOrderComplaints, 10);
        sViewsWithIds.put(R.id.rvComplaintImages, 11);
        sViewsWithIds.put(R.id.description_textedit_main_view, 12);
        sViewsWithIds.put(R.id.submitBtnCardView, 13);
    }
    /**
     * Bits: 0x1 means the included binding changed, 0x2 a new submitResultView value, 0x4 a new
     * view model and 0x8 a full rebind. The field starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click handler for the submit button. It is built once and installed on the first full pass.
     */
    public final PositionClickListener mCallback12;

    public OrderComplaintBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderComplaintBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base by position: 2 is the description field, 4 the included
        // details binding, 11 and 10 the image and reason lists, and 3 the submit button.
        super(bindingComponent, root
               , (EditText) bindings[2]
               , (OrderComplaintBinding5) bindings[4]
               , (RecyclerView) bindings[11]
               , (RecyclerView) bindings[10]
               , (Button) bindings[3]
            );
        TextInputLayout descriptionTexteditMainView = (TextInputLayout) bindings[12];
        View dividerBtwOrderDetailsReasons = (View) bindings[8];
        Guideline guidelineLeft = (Guideline) bindings[6];
        Guideline guidelineRight = (Guideline) bindings[7];
        TextView iHaveComplaintPlaceholderTxt = (TextView) bindings[9];
        ScrollView scrollViewOrderComplaint = (ScrollView) bindings[5];
        CardView submitBtnCardView = (CardView) bindings[13];
        this.reasonEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.attachmentView);
        this.submitButton.setTag(null);
        setRootTag(root);
        // This binding is passed in as the callback, so a click reaches onItemClick below with id
        // 1.
        mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultDataBodyPlaceholderText = null;
        float viewModelResultDataBodySubmissionButtonOpacity = 0f;
        boolean viewModelResultDataBodySubmissionButtonEnabled = false;
        java.lang.String viewModelDescription = null;
        OrderComplaintViewModel viewModel = mViewModel;
        LiveData viewModelSubmitResultView = null;
        OrderComplaintUiData viewModelResultData = null;

        // 0xe covers a new submit result, a new view model or a full rebind. A change only in the
        // included binding (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            // The description is read only for a new view model or a full rebind, not for each
            // submit result.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            if (viewModel != null) {
                // read viewModel.submitResultView
                viewModelSubmitResultView = viewModel.getSubmitResultView();
            }
            // Registers an observer on the LiveData under local id 1 so its changes reach
            // onFieldChange. A null value drops any earlier registration.
            updateLiveDataRegistration(1, viewModelSubmitResultView);


            if (viewModelSubmitResultView != null) {
                // read viewModel.submitResultView.value
                viewModelResultData = (OrderComplaintUiData) viewModelSubmitResultView.getValue();
            }


            // With no view model or no value yet, the hint stays null, the button disabled and its
            // alpha 0.
            if (viewModelResultData != null) {
                viewModelResultDataBodySubmissionButtonOpacity = viewModelResultData.submissionButtonOpacity;
                viewModelResultDataBodySubmissionButtonEnabled = viewModelResultData.submissionButtonEnabled;
                viewModelResultDataBodyPlaceholderText = viewModelResultData.placeholderText;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.reasonEdit.setHint(viewModelResultDataBodyPlaceholderText);
            this.submitButton.setEnabled(viewModelResultDataBodySubmissionButtonEnabled);
            // setAlpha needs API 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(viewModelResultDataBodySubmissionButtonOpacity);
            }
        }
        // The description and the included layout's view model change together, only for a new
        // view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextIfChanged(this.reasonEdit, viewModelDescription);
            this.attachmentView.setViewModel(viewModel);
        }
        // Bit 0x8 is set only by invalidateAll, so the text watcher and click listener are
        // installed once rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindings.setTextWatcher(this.reasonEdit, descriptionTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback12);
        }
        // Runs any pending bindings of the included layout as part of this pass.
        executeBindingsOn(attachmentView);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int arg_1){
        // localize variables for thread safety
        // viewModel
        OrderComplaintViewModel viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel_1) != (null);

        // With no view model the tap does nothing.
        if (viewModelJavaLangObjectNull) {
            ArrayList<OrderComplaintReasonRequest> reasonRequests = new ArrayList<>();
            // When reasons has no value, the reason check below is skipped. Only the description
            // then decides whether the request goes out, and it goes with an empty reason list.
            List<OrderComplaintReasonUiModel> reasonModels = viewModel_1.reasons.getValue();
            if (reasonModels != null) {
                for (OrderComplaintReasonUiModel reasonModel : reasonModels) {
                    // validator?.errorMessage != null stops the submission, validator?.reason != null is sent
                    RequestReasonValidator validator;
                    // Reasons whose viewType is not 2 are built from their selected sub reasons.
                    // Reasons of viewType 2 are built from the per-product entries further down.
                    if (reasonModel.viewType != 2) {
                        ArrayList<OrderComplaintSubReasonUiModel> selectedSubReasons = new ArrayList<>();
                        for (OrderComplaintSubReasonUiModel subReason : reasonModel.subReasons) {
                            if (subReason.selected) {
                                selectedSubReasons.add(subReason);
                            }
                        }
                        // A reason with no selected sub reason yields no validator and is left out
                        // of the request.
                        if (!selectedSubReasons.isEmpty()) {
                            ArrayList<OrderComplaintSubReasonRequest> subReasonRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedSubReasons, 10));
                            validator = null;
                            for (OrderComplaintSubReasonUiModel subReason : selectedSubReasons) {
                                // a payment sub reason needs the amount that was paid
                                if (subReason.viewType == SupportItemViewType.PaymentView && subReason.additionalInfo == null) {
                                    // The loop stops at the first payment sub reason with no
                                    // amount, so later sub reasons are not checked.
                                    validator = new RequestReasonValidator(App.Companion.getInstance().getString(R.string.type_amount_you_paid), 2);
                                    break;
                                }
                                subReasonRequests.add(new OrderComplaintSubReasonRequest(subReason.getId(), subReason.additionalInfo));
                            }
                            // The reason becomes a request only when every selected sub reason
                            // passed. It then carries the collected sub reasons and no resolution.
                            if (validator == null) {
                                validator = new RequestReasonValidator(null,
                                        new OrderComplaintReasonRequest(reasonModel.id, subReasonRequests, null));
                            }
                        } else {
                            validator = null;
                        }
                    } else {
                        // Each product entry becomes a sub reason whose id is the product's reason
                        // id and whose extra info is the product id as text. For example, product
                        // 42 with reason 7 gives (7, "42").
                        Iterable<ProductComplaintId> productComplaintIds = reasonModel.productsWithReasons;
                        if (productComplaintIds != null) {
                            ArrayList<OrderComplaintSubReasonRequest> subReasonRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productComplaintIds, 10));
                            for (ProductComplaintId productComplaintId : productComplaintIds) {
                                subReasonRequests.add(new OrderComplaintSubReasonRequest(productComplaintId.reasonId, String.valueOf(productComplaintId.productId)));
                            }
                            // A product reason with no chosen resolution fails even when its
                            // product list is empty.
                            if (reasonModel.selectedResolution.length() == 0) {
                                validator = new RequestReasonValidator(App.Companion.getInstance()
                                        .getString(R.string.select_any_preferences_for_product), 2);
                            } else {
                                validator = new RequestReasonValidator(null, new OrderComplaintReasonRequest(reasonModel.id, subReasonRequests, reasonModel.selectedResolution));
                            }
                        } else {
                            validator = null;
                        }
                    }
                    // The first failing reason ends the tap. Its message is shown and no request
                    // is built, even if other reasons are valid.
                    if (validator != null) {
                        java.lang.String validatorErrorMsg = validator.errorMessage;
                        if (validatorErrorMsg != null) {
                            viewModel_1.showError(validatorErrorMsg);
                            return;
                        }
                        OrderComplaintReasonRequest validatorReason = validator.reason;
                        if (validatorReason != null) {
                            reasonRequests.add(validatorReason);
                        }
                    }
                }
                // When the list is empty or every reason was skipped, nothing is sent and the user
                // is asked to pick a reason.
                if (reasonRequests.isEmpty()) {
                    viewModel_1.showError(viewModel_1.resourceProvider.getString(R.string.select_any_reason_for_complaint));
                    return;
                }
            }
            // The description is checked only after all reasons pass. An empty description stops
            // the tap with its own message.
            if (viewModel_1.getDescription().length() != 0) {
                ArrayList<String> imageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModel_1.images, 10));
                for (ComplaintImageModel image : viewModel_1.images) {
                    imageIds.add(String.valueOf(image.imageId));
                }
                // The request is built from values read now, so edits made after the tap do not
                // alter what the coroutine submits.
                OrderComplaintRequest request = new OrderComplaintRequest(viewModel_1.getOrderNumber(), viewModel_1.getDescription(), imageIds, reasonRequests);
                // submit the complaint in the view model's scope
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel_1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitComplaintContinuation(viewModel_1, request).submit(continuation));
                return;
            }
            viewModel_1.showError(viewModel_1.resourceProvider.getString(R.string.issue_details_is_empty));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attachmentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x8, and every mask in executeBindings includes that
                // bit, so every block runs.
                mDirtyFlags = 0x8L;
        }
        attachmentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding and local id 1 is the submitResultView LiveData. Only
        // fieldId 0, a change of the whole object, sets a dirty bit.
        switch (localFieldId) {
            case 0 : {
                OrderComplaintBinding5 changedAttachmentView = (OrderComplaintBinding5) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData changedSubmitResultView = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable OrderComplaintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which drives the description, the included layout and the
            // submit result registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its LiveData observers follow this
        // screen.
        attachmentView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Runs when the user edits the description field and writes the text back to the view model.
     * The 0x8 pass installs it, and with no view model the edit is not stored.
     */
    public InverseBindingListener descriptionTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // TextViewBindings.getTextString(reasonEdit)
            java.lang.String ui_bindingTextViewBindingsGetTextStringReasonEdit = TextViewBindings.getTextString(reasonEdit);
            // localize variables for thread safety
            // viewModel
            OrderComplaintViewModel viewModel_1 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel_1) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModel_1.setDescription(ui_bindingTextViewBindingsGetTextStringReasonEdit);
            }

        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set only through the typed setters, so any id passed here is reported as
        // not handled.
        return false;
    }
}
