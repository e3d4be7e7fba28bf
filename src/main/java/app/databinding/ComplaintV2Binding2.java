/*
 * Binds a complaint form layout to a ComplaintV2ViewModel by observing its ui state, input text
 * and loading LiveData, and on each rebind derives visibilities, texts, spinner contents, the
 * submit button background and the input height from them. Changes reach the class through
 * onFieldChange, which ORs bits into dirtyFlags. executeBindings takes and clears those bits under
 * the object lock and recomputes and applies only the view groups whose masks intersect them.
 * Edits in the text field flow back into inputText through textAttrChanged, and clicks on three
 * views arrive as ids 1 to 3 in onItemClick, which writes orders, products or a submission into
 * the view model. The included orders layout is held as a contained binding that is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listener.PositionClickListener;
import app.complaint3.ComplaintUiState;
import app.complaint3.SubmitResultObserver;
import extensions.ActivityScopeKt;
import app.inapp.core.ShopHelper;
import androidx.lifecycle.FlowLiveDataConversions;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.complaints.model.ComplaintReason;
import com.melvotra.shop.ui.complaints.model.ComplaintSubReason;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the ClickCallback for its own three PositionClickListener instances, so every routed
 * click lands in onItemClick with the id given when that listener was built.
 */
public final class ComplaintV2Binding2 extends ComplaintV2Binding implements PositionClickListener.ClickCallback {

    /**
     * Describes the single include: the view in slot 9 holds the list_item_complaint_orders
     * layout, whose binding is stored in slot 16 and later passed to the superclass as the
     * TripleTextBinding item.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // 22 must equal the slot count given to mapBindings in the public constructor, since both
        // size the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            9,
            new String[] {"list_item_complaint_orders"},
            new int[] {16},
            new int[] {R.layout.list_item_complaint_orders});
        // Views located only by id, not by layout tag, get fixed slots 17 to 21 in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.successLayout, 18);
        sViewsWithIds.put(R.id.tvMsg, 19);
        sViewsWithIds.put(R.id.btnAddNewComplaint, 20);
        sViewsWithIds.put(R.id.btnContinueShopping, 21);
    }

    // Two-way binding: pushes the edited text back into the view model.
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The call runs on each edit once executeBindings has registered this listener as the
            // field's watcher. A missing view model or a null inputText LiveData drops the edit
            // without throwing.
            final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ComplaintV2Binding2.this.inputEditText);
            final ComplaintV2ViewModel viewModel = ComplaintV2Binding2.this.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> inputText = viewModel.inputText;
                if (inputText != null) {
                    inputText.setValue(text);
                }
            }
        }
    };
    
    // Bits 0-3: observed live data / included binding, bit 4: view model, bit 5: invalidate all.
    public long dirtyFlags = -1L;
    /**
     * Built in the constructor with ids 1, 2 and 3, the id that onItemClick switches on.
     * executeBindings attaches btnClickListener to spinnerLayout, chooseOptionListener to
     * buttonThree and submitClickListener to loadingButton.
     */
    public final PositionClickListener btnClickListener;
    public final PositionClickListener chooseOptionListener;
    public final PositionClickListener submitClickListener;

    /**
     * Scans the inflated tree once through mapBindings, using the layout tags, the id table and
     * the include, into a 22-slot array, then hands that array to the private constructor.
     */
    public ComplaintV2Binding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ComplaintV2Binding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order here decides which view each superclass field receives. Slot 0, the root
        // ScrollView, is kept only locally, and slots 16 and 18 to 21 come from the include and
        // the id table.
        super(bindingComponent, root, (Button) bindings[20], (Button) bindings[21], (Button) bindings[11], (LoadingButton) bindings[15], (LinearLayout) bindings[9], (TextView) bindings[12], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TripleTextBinding) bindings[16], (ProgressBar) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[2], (Spinner) bindings[3], (TextView) bindings[10], (TextView) bindings[4], (Spinner) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[8], (TextView) bindings[19]);
        // Clears the tags that the layout placed on bound views for slot lookup, once mapping has
        // used them.
        this.buttonThree.setTag((Object)null);
        this.loadingButton.setTag((Object)null);
        this.formLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.inputEditText.setTag((Object)null);
        this.inputLayout.setTag((Object)null);
        // Links item to this binding as its container before any bind runs.
        setContainedBinding(this.item);
        this.progressBar.setTag((Object)null);
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag((Object)null);
        this.labelOne.setTag((Object)null);
        this.spinnerLayout.setTag((Object)null);
        this.labelTwo.setTag((Object)null);
        this.spinnerOne.setTag((Object)null);
        this.labelThree.setTag((Object)null);
        this.labelFour.setTag((Object)null);
        this.spinnerTwo.setTag((Object)null);
        this.labelFive.setTag((Object)null);
        // Stores this binding on the root view under the library's dataBinding id, which is how it
        // is found again from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.btnClickListener = new PositionClickListener(this, 1);
        this.chooseOptionListener = new PositionClickListener(this, 2);
        this.submitClickListener = new PositionClickListener(this, 3);
        // Sets only bit 32 and schedules a rebind. The first executeBindings therefore computes
        // every group and also attaches the listeners and the text watcher, which happen only
        // under that bit.
        invalidateAll();
    }

    /**
     * This is local field 1. A fieldId of 0 means the LiveData value itself changed, and any other
     * id is ignored. Bit 2 covers only the input text group (mask 0x32), and returning true lets
     * the base class schedule a rebind.
     */
    private boolean onChangeViewModelInputText(final MutableLiveData<String> viewModelInputText, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
            return true;
        }
    }

    /**
     * This is local field 3. Bit 8 belongs to masks 0x38 and 0x39, so a loading change reapplies
     * the reason spinner, submit button and progress bar visibility but not the other state-driven
     * views.
     */
    private boolean onChangeViewModelIsLoading(final LiveData<Boolean> viewModelIsLoading, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
            return true;
        }
    }

    /**
     * This is local field 0. Bit 1 lies in masks 0x31, 0x39 and 0x3B, so a new ui state recomputes
     * almost every derived value.
     */
    private boolean onChangeViewModelUiState(final MutableLiveData<ComplaintUiState> viewModelUiState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelUiState((MutableLiveData<ComplaintUiState>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeItem((TripleTextBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Bit 4 appears in none of the masks in executeBindings, so an item change only causes a
     * rebind, where executeBindingsOn refreshes item itself.
     */
    private boolean onChangeItem(final TripleTextBinding item, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner for its LiveData as this binding does.
        super.setLifecycleOwner(lifecycleOwner);
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final ComplaintV2ViewModel viewModel) {
        // Bit 16 is part of every recompute mask, so a new view model re-registers all three
        // LiveData sources and recomputes all groups. 90 is the same variable id that setVariable
        // accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The include is checked too, so pending work in item keeps this binding reported as
        // pending even when its own flags are clear.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 32 alone rather than OR-ing it in, then invalidates item
            // as well. Bit 32 is in every mask, so the next pass rebuilds everything, including
            // listener wiring.
            dirtyFlags = 32;
        }
        this.item.invalidateAll();
        requestRebind();
    }

    // 1: show orders, 2: choose products of the selected order, 3: submit the complaint.
    @Override
    public final void onItemClick(final int position) {
        // Each branch reads uiState's current value at click time and does nothing when the view
        // model or the state is null. Nothing is read from the views here.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    final ComplaintV2ViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        final ComplaintUiState complaintUiState = viewModel.uiState.getValue();
                        if (complaintUiState != null) {
                            // Submits the state together with the current input text. The
                            // repository returns a Flow, asLiveData turns it into LiveData, and
                            // submitResult, a mediator, follows it through a SubmitResultObserver
                            // built from the same state. Each click adds a fresh source.
                            viewModel.submitResult.addSource(FlowLiveDataConversions.asLiveData(viewModel.repository.submit(ActivityScopeKt.buildSubmission(complaintUiState, viewModel.inputText.getValue()))), new SubmitResultObserver(viewModel, complaintUiState));
                        }
                    }
                }
            }
            else {
                final ComplaintV2ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    final ComplaintUiState complaintUiState2 = viewModel2.uiState.getValue();
                    if (complaintUiState2 != null) {
                        // Either list may be null when no order or no reason is selected. A null
                        // sub-reason list is still written onto every product.
                        final OrderModel selectedOrder = complaintUiState2.selectedOrder;
                        final List<Product> lineItems = (selectedOrder != null) ? selectedOrder.getLineItems() : null;
                        final ComplaintReason selectedReason = complaintUiState2.selectedReason;
                        final List<ComplaintSubReason> subReasons = (selectedReason != null) ? selectedReason.getSubReasons() : null;
                        if (lineItems != null) {
                            final Iterator<Product> iterator = lineItems.iterator();
                            while (iterator.hasNext()) {
                                // Changes the Product objects held by the selected order in place,
                                // so the sub-reasons stay attached to them after this click.
                                iterator.next().setComplaintSubReasons(subReasons);
                            }
                        }
                        if (lineItems != null) {
                            // collectionSizeOrDefault returns the list's size as the initial
                            // capacity, falling back to 10 only for iterables that are not
                            // collections.
                            final ArrayList<Product> value = new ArrayList<Product>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineItems, 10));
                            final Iterator<Product> iterator2 = lineItems.iterator();
                            while (iterator2.hasNext()) {
                                final Product element = iterator2.next();
                                final String currencySymbol = viewModel2.currencySymbol;
                                // Each product gets the view model's currency symbol and decimal
                                // precision before it is published. The new list holds the same
                                // instances, so an order with 3 line items yields a 3-element list
                                // of those same 3 objects.
                                element.setCurrencySymbol(currencySymbol);
                                element.setDecimalPrecision(viewModel2.getDecimalPrecision());
                                value.add(element);
                            }
                            // setValue, unlike postValue, must run on the main thread, which is
                            // where click callbacks arrive.
                            viewModel2.get_products().setValue(value);
                        }
                    }
                }
            }
        }
        else {
            final ComplaintV2ViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                final ComplaintUiState complaintUiState3 = viewModel3.uiState.getValue();
                if (complaintUiState3 != null) {
                    // A null order list leaves orderListings unchanged, while an empty list is
                    // still published.
                    final List<OrderListingModel> orders = complaintUiState3.orders;
                    if (orders != null) {
                        viewModel3.orderListings.setValue(orders);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ComplaintV2ViewModel viewModel = this.viewModel;
        String buttonText = null;
        ComplaintUiState state;
        boolean hasProducts;
        int productDetailsVisibility;
        boolean hasOrder;
        Drawable containerDrawable;
        boolean isSubmitButtonVisible;
        boolean isEditable;
        boolean isLoadingFlag;
        String inputText;
        int productIssueVisibility;
        boolean isFromRating;
        List issues;
        List<String> itemsName;
        float dimension;
        int productSelectorVisibility;
        int generalReasonVisibility;
        int reasonVisibility;
        // The defaults in the else branches are never applied to views, because the apply stage
        // checks the same masks, and each of them is a subset of the one that failed here.
        if ((dirtyFlags & 0x3BL) != 0x0L) {
            if ((dirtyFlags & 0x39L) != 0x0L) {
                LiveData<ComplaintUiState> uiState;
                LiveData<Boolean> isLoadingData;
                if (viewModel != null) {
                    uiState = viewModel.uiState;
                    isLoadingData = viewModel.loading;
                }
                else {
                    uiState = null;
                    isLoadingData = null;
                }
                // Registers uiState as local field 0 and loading as field 3, or drops them when
                // the view model is null. Later changes then arrive through onFieldChange, and
                // re-registering switches sources when the view model is replaced.
                updateLiveDataRegistration(0, uiState);
                updateLiveDataRegistration(3, isLoadingData);
                if (uiState != null) {
                    state = uiState.getValue();
                }
                else {
                    state = null;
                }
                // A null LiveData and a null value both turn into false through safeUnbox below.
                final Boolean isLoadingValue = (isLoadingData != null) ? isLoadingData.getValue() : null;
                final long stateFlags = dirtyFlags & 0x31L;
                if (stateFlags != 0x0L) {
                    boolean isProductIssue;
                    boolean isGeneralReason;
                    boolean isGeneralIssue;
                    boolean productIssueSelect;
                    if (state != null) {
                        // With a null state every flag is false and both spinner lists are null,
                        // so each optional view computed here gets GONE.
                        isProductIssue = state.needsProductDetails();
                        isFromRating = state.fromRating;
                        isGeneralReason = state.isGeneralReason;
                        hasOrder = state.hasOrder;
                        itemsName = state.reasonNames;
                        hasProducts = state.hasProducts;
                        isSubmitButtonVisible = state.isSubmittable;
                        productIssueSelect = state.productIssueSelected;
                        isGeneralIssue = state.showProductSelector;
                        final ComplaintReason selectedReason = state.selectedReason;
                        final List<ComplaintSubReason> subReasons;
                        // Sub-reason titles feed the issue spinner. No selected reason, or a
                        // reason without sub-reasons, gives an empty list, while a null state
                        // gives null.
                        if (selectedReason != null && (subReasons = selectedReason.getSubReasons()) != null) {
                            final ArrayList<String> destination = new ArrayList<String>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subReasons, 10));
                            issues = destination;
                            for (final ComplaintSubReason complaintSubReason : subReasons) {
                                destination.add(complaintSubReason.getTitle());
                            }
                        }
                        else {
                            issues = kotlin.collections.CollectionsKt.emptyList();
                        }
                    }
                    else {
                        issues = null;
                        itemsName = null;
                        isSubmitButtonVisible = false;
                        isGeneralReason = false;
                        hasOrder = false;
                        isFromRating = false;
                        hasProducts = false;
                        isGeneralIssue = false;
                        isProductIssue = false;
                        productIssueSelect = false;
                    }
                    if (stateFlags != 0x0L) {
                        // Each of these steps records which way a boolean went as a high flag bit,
                        // one bit for true and one for false. Later steps test these bits to
                        // decide whether a dependent value must be computed.
                        dirtyFlags |= (isProductIssue ? 8388608L : 4194304L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (isFromRating ? 8192L : 4096L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (isGeneralReason ? 536870912L : 268435456L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (hasOrder ? 32768L : 16384L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (hasProducts ? 524288L : 262144L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (isSubmitButtonVisible ? 128L : 64L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (productIssueSelect ? 34359738368L : 17179869184L);
                    }
                    if ((dirtyFlags & 0x31L) != 0x0L) {
                        dirtyFlags |= (isGeneralIssue ? 33554432L : 16777216L);
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, and every visibility value in this
                    // method uses them.
                    productDetailsVisibility = isProductIssue ? 0 : 8;
                    final Resources resources = this.inputEditText.getResources();
                    int n2;
                    // The input is 60sdp tall when opened from a rating and 120sdp otherwise. The
                    // value is read in pixels from the edit text's resources and truncated to int
                    // when applied.
                    if (isFromRating) {
                        n2 = R.dimen._60sdp;
                    }
                    else {
                        n2 = R.dimen._120sdp;
                    }
                    dimension = resources.getDimension(n2);
                    generalReasonVisibility = isGeneralReason ? 0 : 8;
                    // The background follows isSubmittable, green when true and grey when false.
                    // The same flag also enables or disables the button.
                    containerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loadingButton.getContext(), isSubmitButtonVisible ? R.drawable.bg_green_round : R.drawable.bg_gray_disabled);
                    productIssueVisibility = productIssueSelect ? 0 : 8;
                    productSelectorVisibility = isGeneralIssue ? 0 : 8;
                }
                else {
                    issues = null;
                    containerDrawable = null;
                    itemsName = null;
                    generalReasonVisibility = 0;
                    isSubmitButtonVisible = false;
                    hasOrder = false;
                    isFromRating = false;
                    productDetailsVisibility = 0;
                    hasProducts = false;
                    productSelectorVisibility = 0;
                    productIssueVisibility = 0;
                    dimension = 0.0F;
                }
                // isEditable is read whenever mask 0x39 matches, even if only the loading bit
                // changed, because submit button visibility needs it together with the loading
                // flag.
                if (state != null) {
                    isEditable = state.isEditable;
                }
                else {
                    isEditable = false;
                }
                if ((dirtyFlags & 0x39L) != 0x0L) {
                    dirtyFlags |= (isEditable ? 131072L : 65536L);
                }
                // safeUnbox maps null to false, so a loading LiveData with no value yet counts as
                // not loading.
                isLoadingFlag = ViewDataBinding.safeUnbox(isLoadingValue);
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    dirtyFlags |= (isLoadingFlag ? 512L : 256L);
                }
                if ((dirtyFlags & 0x39L) != 0x0L) {
                    dirtyFlags |= (isLoadingFlag ? 2097152L : 1048576L);
                }
                // The reason label and spinner are GONE while loading. With flags 0x8 and loading
                // true the value is 8, and with loading false it is 0.
                if ((dirtyFlags & 0x38L) != 0x0L && isLoadingFlag) {
                    reasonVisibility = 8;
                }
                else {
                    reasonVisibility = 0;
                }
            }
            else {
                state = null;
                issues = null;
                containerDrawable = null;
                itemsName = null;
                isEditable = false;
                isSubmitButtonVisible = false;
                isLoadingFlag = false;
                hasOrder = false;
                isFromRating = false;
                productDetailsVisibility = 0;
                hasProducts = false;
                productSelectorVisibility = 0;
                productIssueVisibility = 0;
                dimension = 0.0F;
                generalReasonVisibility = 0;
                reasonVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<String> inputTextData;
                if (viewModel != null) {
                    inputTextData = viewModel.inputText;
                }
                else {
                    inputTextData = null;
                }
                updateLiveDataRegistration(1, inputTextData);
                if (inputTextData != null) {
                    inputText = inputTextData.getValue();
                }
                else {
                    inputText = null;
                }
            }
            else {
                inputText = null;
            }
        }
        else {
            state = null;
            containerDrawable = null;
            itemsName = null;
            inputText = null;
            issues = null;
            productIssueVisibility = 0;
            isEditable = false;
            isSubmitButtonVisible = false;
            isLoadingFlag = false;
            generalReasonVisibility = 0;
            hasOrder = false;
            dimension = 0.0F;
            productDetailsVisibility = 0;
            hasProducts = false;
            productSelectorVisibility = 0;
            isFromRating = false;
            reasonVisibility = 0;
        }
        boolean notFromRating;
        // 0x208000 combines the hasOrder-true and loading-true branch bits. notFromRating is
        // needed only by form visibility, which requires an order, and by the progress bar, which
        // requires loading, so it is computed only when one of them holds.
        if ((dirtyFlags & 0x208000L) != 0x0L) {
            if (state != null) {
                isFromRating = state.fromRating;
            }
            if ((dirtyFlags & 0x31L) != 0x0L) {
                dirtyFlags |= (isFromRating ? 8192L : 4096L);
            }
            notFromRating = !isFromRating;
        }
        else {
            notFromRating = false;
        }
        boolean notLoading;
        // 0x20000 is the isEditable-true branch bit, since notLoading matters only for an editable
        // form.
        if ((dirtyFlags & 0x20000L) != 0x0L) {
            notLoading = !isLoadingFlag;
        }
        else {
            notLoading = false;
        }
        String selectItemText;
        // 0x80000 is the hasProducts-true branch bit, so the count text is built only when
        // products exist. It formats productCount with the items_selected plural, so a count of 2
        // picks the plural form and inserts 2. The count is unboxed with intValue.
        if ((dirtyFlags & 0x80000L) != 0x0L) {
            Integer productCount;
            if (state != null) {
                productCount = state.productCount;
            }
            else {
                productCount = null;
            }
            this.buttonThree.getResources().getQuantityString(R.plurals.items_selected, productCount.intValue(), productCount);
            selectItemText = this.buttonThree.getResources().getQuantityString(R.plurals.items_selected, productCount.intValue(), productCount);
        }
        else {
            selectItemText = null;
        }
        final long stateFlags = dirtyFlags & 0x31L;
        int formVisibility;
        int labelFiveVisibility;
        if (stateFlags != 0x0L) {
            boolean showForm;
            // The form shows only for an order that was not opened from a rating. hasOrder true
            // with fromRating false gives formVisibility 0 and labelFive 8, and every other
            // combination gives the reverse.
            if (hasOrder) {
                showForm = notFromRating;
            }
            else {
                showForm = false;
            }
            // With no products the button shows the plain select_item string, and with products it
            // shows the count text built above.
            buttonText = !hasProducts ? this.buttonThree.getResources().getString(R.string.select_item) : selectItemText;
            if (stateFlags != 0x0L) {
                if (showForm) {
                    dirtyFlags |= 134217728L | 2147483648L;
                }
                else {
                    dirtyFlags |= 67108864L | 1073741824L;
                }
            }
            formVisibility = showForm ? 0 : 8;
            labelFiveVisibility = showForm ? 8 : 0;
        }
        else {
            formVisibility = 0;
            labelFiveVisibility = 0;
        }
        final long loadingFlags = dirtyFlags & 0x39L;
        int submitButtonVisibility;
        int progressVisibility;
        if (loadingFlags != 0x0L) {
            // After these steps notLoading equals isEditable and not loading, and notFromRating
            // equals loading and not fromRating. For an editable form that is loading, the submit
            // button is hidden and the progress bar shows unless it was opened from a rating.
            if (!isEditable) {
                notLoading = false;
            }
            if (!isLoadingFlag) {
                notFromRating = false;
            }
            if (loadingFlags != 0x0L) {
                dirtyFlags |= (notLoading ? 8589934592L : 4294967296L);
            }
            if ((dirtyFlags & 0x39L) != 0x0L) {
                dirtyFlags |= (notFromRating ? 2048L : 1024L);
            }
            submitButtonVisibility = notLoading ? 0 : 8;
            progressVisibility = notFromRating ? 0 : 8;
        }
        else {
            progressVisibility = 0;
            submitButtonVisibility = 0;
        }
        // Bit 32 is set only by invalidateAll, so listeners and the text watcher are attached once
        // per full invalidation, not on every state change.
        if ((0x20L & dirtyFlags) != 0x0L) {
            this.buttonThree.setOnClickListener(this.chooseOptionListener);
            this.loadingButton.setOnClickListener(this.submitClickListener);
            // Only the inverse-binding listener is passed, so each text change calls
            // textAttrChanged, which closes the two-way loop with inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textAttrChanged);
            this.spinnerLayout.setOnClickListener(this.btnClickListener);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonThree, buttonText);
            this.buttonThree.setVisibility(productIssueVisibility);
            this.loadingButton.setEnabled(isSubmitButtonVisible);
            this.loadingButton.setBackground(containerDrawable);
            this.formLayout.setVisibility(formVisibility);
            this.titleText.setVisibility(productDetailsVisibility);
            final View inputView = this.inputEditText;
            final ViewGroup.LayoutParams layoutParams = inputView.getLayoutParams();
            // Changes the height in the view's existing layout params and sets them back, so the
            // field is laid out again at the rating-dependent height.
            layoutParams.height = (int) dimension;
            inputView.setLayoutParams(layoutParams);
            this.inputLayout.setVisibility(productDetailsVisibility);
            this.labelOne.setVisibility(productSelectorVisibility);
            this.spinnerLayout.setVisibility(productSelectorVisibility);
            final Spinner reasonSpinner = this.spinnerOne;
            // Reason names fill spinnerOne with select_reason as the placeholder text, and issue
            // titles fill spinnerTwo with select_issue.
            ShopHelper.populateSpinner(reasonSpinner, itemsName, reasonSpinner.getResources().getString(R.string.select_reason));
            this.labelThree.setVisibility(productIssueVisibility);
            this.labelFour.setVisibility(generalReasonVisibility);
            this.spinnerTwo.setVisibility(generalReasonVisibility);
            final Spinner issueSpinner = this.spinnerTwo;
            ShopHelper.populateSpinner(issueSpinner, issues, issueSpinner.getResources().getString(R.string.select_issue));
            this.labelFive.setVisibility(labelFiveVisibility);
        }
        // The submit button and progress bar share mask 0x39 because both depend on the loading
        // flag and on state fields.
        if ((0x39L & dirtyFlags) != 0x0L) {
            this.loadingButton.setVisibility(submitButtonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // Pushes the view model's text into the field. When bit 2 comes from textAttrChanged's
            // own write, the value sent back is the text just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.labelTwo.setVisibility(reasonVisibility);
            this.spinnerOne.setVisibility(reasonVisibility);
        }
        // Runs the include's bindings last, which is also where changes flagged by item (bit 4)
        // take effect.
        executeBindingsOn(this.item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 90, the view model, and casts the value without a type check.
        // Any other id returns false so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((ComplaintV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
