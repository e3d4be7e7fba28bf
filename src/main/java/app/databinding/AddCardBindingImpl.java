/*
 * Binds an add-card form layout to an AddCardViewModel in both directions. LiveData values from
 * the view model flow into text fields, error slots, visibility and a brand icon, while four text
 * watchers and two click callbacks send typed text and actions back. Changes are tracked as bits
 * in mDirtyFlags: each observed LiveData, the view-model reference and a full invalidation own one
 * bit, and change handlers only set bits and request a rebind. executeBindings later takes and
 * clears the bits, re-reads only the sources whose bits are set, re-registers observers, and
 * updates only the views whose masks match. Until setViewModel or setVariable supplies a view
 * model, every read yields null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingTags;
import app.warning2.Event;
import app.ui.formatting.FormattedTextBinding;
import app.ui.formatting.InputBindingsKt;
import app.util.AppUtils;
import app.util.ViewUtils;
import app.wallet.CardBrand;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.BR;
import com.melvotra.shop.ui.addcard.AddCardViewModel;
import payment.AddCardUiModel;
import ui.binding.TextViewBindings;

/**
 * Also serves as the click callback for both PositionClickListener instances, which report back
 * through onItemClick with the id they were built with.
 */
public final class AddCardBindingImpl extends AddCardBinding implements PositionClickListener.ClickCallback {

    /**
     * Lists views that carry no binding expression but are still looked up by id, with their slots
     * in the bindings array. Slots 16 to 22 follow the tagged views at 0 to 15, which gives the 23
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.melvotra.shop.R.id.toolbar, 16);
        sparseIntArray.put(com.melvotra.shop.R.id.tvNameLabel, 17);
        sparseIntArray.put(com.melvotra.shop.R.id.tvCardNumberLabel, 18);
        sparseIntArray.put(com.melvotra.shop.R.id.tvExpiryLabel, 19);
        sparseIntArray.put(com.melvotra.shop.R.id.inputExpiry, 20);
        sparseIntArray.put(com.melvotra.shop.R.id.tvCvvLabel, 21);
        sparseIntArray.put(com.melvotra.shop.R.id.fullScreenViews, 22);
    }
    /**
     * Set on the button in executeBindings; reports sourceId 2, which onItemClick turns into a
     * submit call.
     */
    public final PositionClickListener mCallback2;
    /**
     * Set on titleText in executeBindings; reports sourceId 1, which onItemClick turns into a
     * card-scan event.
     */
    public final PositionClickListener mCallback1;
    /**
     * Each watcher is installed by executeBindings on a full invalidation and runs when its
     * field's text changes. It copies the field's current text into a MutableLiveData of the view
     * model and does nothing if the view model or that LiveData is null. The write fires the
     * observer registered for that LiveData, which sets a dirty bit and leads to another binding
     * pass.
     */
    public InverseBindingListener inputNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(cardNumberInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> nameInput = viewModel.getNameInput();

                // viewModel.nameInput != null
                boolean jnameInputJavaLangObjectNull_viewModelNameInputNull = (nameInput) != (null);
                if (jnameInputJavaLangObjectNull_viewModelNameInputNull) {
                    // setValue stores the text at once rather than posting it, so LiveData
                    // requires this to run on the main thread, where text-change callbacks arrive.
                    nameInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern as inputNameWatcher, writing into the LiveData returned by getNumberInput.
     */
    public InverseBindingListener inputCardNumberWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(expiryInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> numberInput = viewModel.getNumberInput();

                // viewModel.numberInput != null
                boolean jnumberInputJavaLangObjectNull_viewModelNumberInputNull = (numberInput) != (null);
                if (jnumberInputJavaLangObjectNull_viewModelNumberInputNull) {
                    numberInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern, writing into the LiveData returned by getCvvInput; the local named cvvInput
     * shadows the view field of the same name inside this method.
     */
    public InverseBindingListener inputCvvWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(cvvInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> cvvInput = viewModel.getCvvInput();

                // viewModel.cvvInput != null
                boolean jcvvInputJavaLangObjectNull_viewModelCvvInputNull = (cvvInput) != (null);
                if (jcvvInputJavaLangObjectNull_viewModelCvvInputNull) {
                    cvvInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern, writing into the LiveData returned by getExpiryInput.
     */
    public InverseBindingListener inputExpiryWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(nameInput);
            AddCardViewModel viewModel = AddCardBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> expiryInput = viewModel.getExpiryInput();

                // viewModel.expiryInput != null
                boolean jexpiryInputJavaLangObjectNull_viewModelExpiryInputNull = (expiryInput) != (null);
                if (jexpiryInputJavaLangObjectNull_viewModelExpiryInputNull) {
                    expiryInput.setValue(textString);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 belong to LiveData slots 0 to 8, 0x200 to the view-model reference and
     * 0x400 to a full invalidation. Bits 0x800 to 0x4000 are branch markers that appear only in
     * the local copy inside executeBindings. The starting value of all ones is replaced with 0x400
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AddCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 23-slot array with the tagged
        // views plus the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Runs in a fixed order: super stores the views, tags are cleared, the binding is attached to
     * the root, the callbacks are built, and invalidateAll runs last.
     */
    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked bound views for mapBindings, which no longer needs them once
        // the array is filled.
        this.appBar.setTag(null);
        this.button.setTag(null);
        this.cardNumberInput.setTag(null);
        this.expiryInput.setTag(null);
        this.cvvInput.setTag(null);
        this.nameInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.expiryLayout.setTag(null);
        this.cvvLayout.setTag(null);
        this.scanIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key so it can be
        // found again from that view.
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Called after the callbacks exist, so the first binding pass can attach them under the
        // 0x400 bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x400. Every mask
                // tested in executeBindings except 0x5000 contains 0x400, so a full pass still
                // refreshes every view and installs the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AddCardViewModel ViewModel) {
        // The field is written before the bit is set, so a binding pass that sees 0x200 also reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every data mask, so a new view model makes executeBindings re-read
            // each source and move each observer to the new LiveData instances.
            mDirtyFlags |= 0x200L;
        }
        // 88 is the same variable id that setVariable accepts.
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. isLoading is
        // registered under both slot 0 and slot 5, so one change to it runs both handlers and sets
        // 0x1 and 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCvvInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardState((LiveData<AddCardUiModel>) object, fieldId);
            case 3 :
                return onChangeViewModelNameInput((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading1((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExpiryInput((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNumberInput((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCardType((LiveData<CardBrand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only whole-object notifications (BR._all, which a LiveData change delivers) mark the
        // slot dirty. Returning true tells the base class to schedule a rebind, and any other
        // fieldId is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvvInput(MutableLiveData<String> ViewModelCvvInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardState(LiveData<AddCardUiModel> ViewModelCardState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(MutableLiveData<String> ViewModelNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second observer on the same isLoading LiveData. Its bit 0x20 feeds the 0x624 group behind
     * the progress bar, while 0x1 feeds the 0x605 group behind the button.
     */
    private boolean onChangeViewModelIsLoading1(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryInput(MutableLiveData<String> ViewModelExpiryInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberInput(MutableLiveData<String> ViewModelNumberInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardType(LiveData<CardBrand> ViewModelCardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCardViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingNot = false;
        String viewModelCvvInputValue = null;
        FormattedTextBinding viewModelNameFilter = null;
        FormattedTextBinding viewModelNumberFormatter = null;
        FormattedTextBinding viewModelExpiryFormatter = null;
        FormattedTextBinding viewModelCvvFilter = null;
        LiveData<AddCardUiModel> viewModelCardState = null;
        AddCardUiModel viewModelCardStateGetValue = null;
        boolean cardStateShowAll = false;
        boolean cardStateShowHeader = false;
        String cardStateErrorName = null;
        String cardStateErrorNumber = null;
        String cardStateErrorCVV = null;
        String cardStateErrorExpiry = null;
        String viewModelNameInputValue = null;
        String viewModelErrorMessageGetValue = null;
        boolean viewModelIsLoadingGetValue = false;
        String viewModelExpiryInputValue = null;
        String viewModelNumberInputValue = null;
        CardBrand viewModelCardTypeGetValue = null;

        // 0x7ff covers bits 0x1 through 0x400; the branch bits are added only inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x605 is full invalidation, view model, cardState (0x4) and isLoading slot 0 (0x1):
            // the inputs the button's visibility depends on.
            if ((dirtyFlags & 0x605L) != 0) {
                    LiveData<Boolean> viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering on every pass moves slot 0's observer to whatever LiveData the
                    // current view model returns, or to none if the view model is null.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read !ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingNot = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                // Marks the branch taken: 0x1000 when not loading, 0x800 when loading. 0x1000 is
                // one of the two bits that later trigger the extra cardState read under mask
                // 0x5000.
                if ((dirtyFlags & 0x605L) != 0) {
                    if (viewModelIsLoadingNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<String> viewModelCvvInput = null;

                    if (viewModel != null) {
                        // read viewModel.cvvInput
                        viewModelCvvInput = viewModel.getCvvInput();
                    }
                    updateLiveDataRegistration(1, viewModelCvvInput);


                    if (viewModelCvvInput != null) {
                        // read viewModel.cvvInput.getValue()
                        viewModelCvvInputValue = viewModelCvvInput.getValue();
                    }
            }
            // Formatters and filters are plain values, not LiveData, so no observer is registered.
            // They are re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvvFilter
                        viewModelCvvFilter = viewModel.getCvvFilter();
                        // read viewModel.nameFilter
                        viewModelNameFilter = viewModel.getNameFilter();
                        // read viewModel.expiryFormatter
                        viewModelExpiryFormatter = viewModel.getExpiryFormatter();
                        // read viewModel.numberFormatter
                        viewModelNumberFormatter = viewModel.getNumberFormatter();
                    }
            }
            // 0x604 is full invalidation, view model and cardState. The six values read here feed
            // the error texts and header visibility below.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardState
                        viewModelCardState = viewModel.getCardState();
                    }
                    updateLiveDataRegistration(2, viewModelCardState);


                    if (viewModelCardState != null) {
                        // read viewModel.cardState.getValue()
                        viewModelCardStateGetValue = viewModelCardState.getValue();
                    }


                    // A null state leaves the booleans false and the error strings null, and those
                    // defaults are what the views below receive.
                    if (viewModelCardStateGetValue != null) {
                        // read viewModel.cardState.getValue().showAll
                        cardStateShowAll = viewModelCardStateGetValue.showExpiry;
                        // read viewModel.cardState.getValue().showHeader
                        cardStateShowHeader = viewModelCardStateGetValue.showAllLabels;
                        // read viewModel.cardState.getValue().errorName
                        cardStateErrorName = viewModelCardStateGetValue.nameError;
                        // read viewModel.cardState.getValue().errorNumber
                        cardStateErrorNumber = viewModelCardStateGetValue.numberError;
                        // read viewModel.cardState.getValue().errorCVV
                        cardStateErrorCVV = viewModelCardStateGetValue.cvvError;
                        // read viewModel.cardState.getValue().errorExpiry
                        cardStateErrorExpiry = viewModelCardStateGetValue.expiryError;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<String> viewModelNameInput = null;

                    if (viewModel != null) {
                        // read viewModel.nameInput
                        viewModelNameInput = viewModel.getNameInput();
                    }
                    updateLiveDataRegistration(3, viewModelNameInput);


                    if (viewModelNameInput != null) {
                        // read viewModel.nameInput.getValue()
                        viewModelNameInputValue = viewModelNameInput.getValue();
                    }
            }
            // errorMessage has its own slot (4, bit 0x10) separate from the card state, so a
            // message change alone does not touch the card-state views.
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<String> viewModelErrorMessage = null;

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // 0x624 is full invalidation, view model, cardState and isLoading slot 5: the inputs
            // the progress bar's visibility depends on.
            if ((dirtyFlags & 0x624L) != 0) {
                    LiveData<Boolean> viewModelIsLoading1 = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading1);


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading1 != null ? viewModelIsLoading1.getValue() : null);

                // 0x4000 marks the loading branch and 0x2000 the other one. Only 0x4000 joins
                // 0x1000 in the 0x5000 test below.
                if ((dirtyFlags & 0x624L) != 0) {
                    if (viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<String> viewModelExpiryInput = null;

                    if (viewModel != null) {
                        // read viewModel.expiryInput
                        viewModelExpiryInput = viewModel.getExpiryInput();
                    }
                    updateLiveDataRegistration(6, viewModelExpiryInput);


                    if (viewModelExpiryInput != null) {
                        // read viewModel.expiryInput.getValue()
                        viewModelExpiryInputValue = viewModelExpiryInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData<String> viewModelNumberInput = null;

                    if (viewModel != null) {
                        // read viewModel.numberInput
                        viewModelNumberInput = viewModel.getNumberInput();
                    }
                    updateLiveDataRegistration(7, viewModelNumberInput);


                    if (viewModelNumberInput != null) {
                        // read viewModel.numberInput.getValue()
                        viewModelNumberInputValue = viewModelNumberInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<CardBrand> viewModelCardType = null;

                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.getCardType();
                    }
                    updateLiveDataRegistration(8, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.getValue()
                        viewModelCardTypeGetValue = viewModelCardType.getValue();
                    }
            }
        }

        // showHeader is also needed by the loading-dependent visibilities
        if ((dirtyFlags & 0x5000L) != 0) {

                // Reached when the not-loading branch (0x1000) or the loading branch (0x4000) was
                // chosen, since those visibilities also need showHeader. Example: only isLoading
                // changes to true, so dirty is 0x21. 0x605 then adds 0x800 and 0x624 adds 0x4000,
                // so cardState is read here even though bit 0x4 is clear.
                if (viewModel != null) {
                    // read viewModel.cardState
                    viewModelCardState = viewModel.getCardState();
                }
                // Registering slot 2 again is part of this extra read, so cardState stays observed
                // even on a pass that reached it only through a branch bit.
                updateLiveDataRegistration(2, viewModelCardState);


                if (viewModelCardState != null) {
                    // read viewModel.cardState.getValue()
                    viewModelCardStateGetValue = viewModelCardState.getValue();
                }


                if (viewModelCardStateGetValue != null) {
                    // read viewModel.cardState.getValue().showHeader
                    cardStateShowHeader = viewModelCardStateGetValue.showAllLabels;
                }
        }

        // Applies the card-state values read under the same mask: one error set directly on a
        // field, three through the input layouts, and four setHiddenIf visibility calls.
        if ((dirtyFlags & 0x604L) != 0) {

                AppUtils.setHiddenIf(this.appBar, cardStateShowHeader);
                this.nameInput.setError(cardStateErrorExpiry);
                InputBindingsKt.setErrorMessage(this.cardNumberLayout, cardStateErrorName);
                InputBindingsKt.setErrorMessage(this.expiryLayout, cardStateErrorNumber);
                InputBindingsKt.setErrorMessage(this.cvvLayout, cardStateErrorCVV);
                AppUtils.setHiddenIf(this.subtitleText, cardStateShowHeader);
                AppUtils.setHiddenIf(this.footerText, cardStateShowAll);
                AppUtils.setHiddenIf(this.errorText, cardStateShowHeader);
        }
        // Runs only for a full invalidation, so click listeners and text watchers are attached
        // after construction and again after any later invalidateAll, not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {

                this.button.setOnClickListener(mCallback2);
                TextViewBindings.setTextWatcher(this.cardNumberInput, inputNameWatcher);
                TextViewBindings.setTextWatcher(this.expiryInput, inputCardNumberWatcher);
                TextViewBindings.setTextWatcher(this.cvvInput, inputCvvWatcher);
                TextViewBindings.setTextWatcher(this.nameInput, inputExpiryWatcher);
                this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x605L) != 0) {

            AppUtils.setHiddenIf(this.button, (viewModelIsLoadingNot) ? (cardStateShowHeader) : (false));
        }
        // Formatters are bound under the same 0x600 mask they were read under, so they are
        // replaced only when the view model itself changes.
        if ((dirtyFlags & 0x600L) != 0) {

                InputBindingsKt.bindFormattedText(this.cardNumberInput, viewModelNameFilter);
                InputBindingsKt.bindFormattedText(this.expiryInput, viewModelNumberFormatter);
                InputBindingsKt.bindFormattedText(this.cvvInput, viewModelCvvFilter);
                InputBindingsKt.bindFormattedText(this.nameInput, viewModelExpiryFormatter);
        }
        // Each text push below is guarded by its own LiveData slot bit, so a change to one input
        // only rewrites one field.
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindings.setTextIfChanged(this.cardNumberInput, viewModelNameInputValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindings.setTextIfChanged(this.expiryInput, viewModelNumberInputValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindings.setTextIfChanged(this.cvvInput, viewModelCvvInputValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindings.setTextIfChanged(this.nameInput, viewModelExpiryInputValue);
        }
        // With no view model or no value, the brand passed here is null.
        if ((dirtyFlags & 0x700L) != 0) {

            InputBindingsKt.setCardBrandIcon(this.scanIcon, viewModelCardTypeGetValue);
        }
        if ((dirtyFlags & 0x624L) != 0) {

            AppUtils.setHiddenIf(this.progressBar, (viewModelIsLoadingGetValue) ? (cardStateShowHeader) : (false));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // a non-empty message is shown, an empty one clears the text and hides the view
            TextView errorTextView = this.errorText;
            // A null message leaves the view's text and visibility as they were; the existing
            // comment covers the other two cases. INVISIBLE keeps the view's space in the layout,
            // unlike GONE.
            if (viewModelErrorMessageGetValue != null) {
                if (viewModelErrorMessageGetValue.length() > 0) {
                    errorTextView.setText(viewModelErrorMessageGetValue);
                    ViewUtils.show(errorTextView);
                } else {
                    errorTextView.setText("");
                    errorTextView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // sourceId 1 comes from mCallback1 on titleText and 2 from mCallback2 on the button. With
        // a null view model, either click is ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            AddCardViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // A new Event wrapping TRUE is created on every click, so each click hands
                // observers a distinct object.
                viewModel.getCardScanEvent().setValue(new Event<>(Boolean.TRUE));
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            AddCardViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Submitting is left entirely to the view model; this binding only forwards the
                // click.
                viewModel.submit();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 88 is accepted. Any other id returns false and changes nothing.
        if (88 == variableId) {
            setViewModel((AddCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
