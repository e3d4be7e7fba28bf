/*
 * Binds an address-selection screen to an AddressSelectionViewModel and an AddressUiModel. Setters
 * and LiveData callbacks OR bits into dirtyFlags and request a rebind; executeBindings later takes
 * those bits and pushes only the affected values into the views. The search field is two-way:
 * typing writes into the view model's address-text LiveData, and that change sets bit 1, which
 * writes the text back on the next pass. Clicks on eight views go through PositionClickListener
 * instances that funnel into onItemClick by a fixed position number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.address.AddressSelectionViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;
import app.warning2.Event;
import app.inapp.core.ShopHelper;
import app.address.tasks.AddressUiModel;
import app.util.AppUtils;

public final class AddressSelectionBinding2 extends AddressSelectionBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the three layout ids that carry no binding expression to slots 21–23 of the bindings
     * array; the constructor casts the other slots, 0 to 20.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Fires when the search field's text changes, once the full-rebind pass has attached it
     * through TextViewBindings.setTextWatcher; with no view model, or a null address-text
     * LiveData, the typed text is dropped.
     */
    public InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the search field's text back into the view model.
            String text = TextViewBindings.getTextString(AddressSelectionBinding2.this.searchInput);
            AddressSelectionViewModel vm = AddressSelectionBinding2.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> searchQuery = vm.getAddressText();
                if (searchQuery != null) {
                    searchQuery.setValue(text);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 1 = address-text LiveData changed, 2 = addressItem replaced, 4 =
     * viewModel replaced, 8 = full rebind; read and written under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Each listener carries a position that onItemClick switches on; several positions share a
     * branch, e.g. 4 and 8 both call onContinueClicked.
     */
    public final PositionClickListener onShowListener;
    public final PositionClickListener onBackListener;
    public final PositionClickListener onAddListener;
    public final PositionClickListener onResetListener;
    public final PositionClickListener onMoreListener;
    public final PositionClickListener onSubmitListener;
    public final PositionClickListener onToggleListener;
    public final PositionClickListener onRetryListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.toltip, 21);
        viewIdIndices.put(R.id.mapPin, 22);
        viewIdIndices.put(R.id.barrier, 23);
    }

    public AddressSelectionBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 24 is the size of the bindings array: slots 0–20 cast in the constructor plus the three
        // id-mapped slots 21–23.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, viewIdIndices));
    }

    // The layout's views, looked up once and indexed as in viewIdIndices.
    private AddressSelectionBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (Button) bindings[7],
                (Button) bindings[19],
                (TextView) bindings[13],
                (Button) bindings[17],
                (Group) bindings[14],
                (Group) bindings[18],
                (TextView) bindings[1],
                (EditText) bindings[16],
                (FloatingActionButton) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (Group) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[20]
        );
        // -1 marks every bit dirty while the views are set up; invalidateAll at the end replaces
        // it with 8, and every mask in executeBindings includes 8, so the first pass still binds
        // everything.
        this.dirtyFlags = -1L;

        // Resets each bound view's tag to null once mapBindings has located it.
        this.continueButton.setTag(null);
        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.emptyGroup.setTag(null);
        this.listGroup.setTag(null);
        this.emptyText.setTag(null);
        this.searchInput.setTag(null);
        this.addFab.setTag(null);
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.countText.setTag(null);
        this.rootLayout.setTag(null);
        this.detailGroup.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.line3Text.setTag(null);
        this.line4Text.setTag(null);
        this.line5Text.setTag(null);
        this.line6Text.setTag(null);
        this.line7Text.setTag(null);

        // Stores this binding on the root view under BindingTags.dataBinding so it can be looked
        // up from the view.
        view.setTag(BindingTags.dataBinding, this);

        // The position numbers are what reach onItemClick; the full-rebind block in
        // executeBindings decides which view gets which listener, e.g. addFab gets position 2
        // (save event) and searchIcon position 3 (reset).
        this.onAddListener = new PositionClickListener(this, 2);
        this.onBackListener = new PositionClickListener(this, 6);
        this.onSubmitListener = new PositionClickListener(this, 5);
        this.onToggleListener = new PositionClickListener(this, 7);
        this.onMoreListener = new PositionClickListener(this, 8);
        this.onResetListener = new PositionClickListener(this, 3);
        this.onRetryListener = new PositionClickListener(this, 1);
        this.onShowListener = new PositionClickListener(this, 4);

        // Requests the first binding pass with only bit 8 set.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        switch (position) {
            case 1: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    // A new Event is set on every click, so two clicks in a row publish two
                    // distinct values.
                    vm.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.getSaveEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    // The model is changed in place, stored back through setUiState and also
                    // published on the UI-state LiveData so its observers see the reset.
                    AddressUiModel uiModel = vm.getUiState();
                    uiModel.reset(null);
                    vm.setUiState(uiModel);
                    vm.getUiStateLive().setValue(uiModel);
                }
                break;
            }
            // continueButton (4) and line7Text (8) both end here.
            case 4:
            case 8: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onContinueClicked();
                }
                break;
            }
            // titleText (5) and cancelButton (6) both lead to onChangeAreaClicked.
            case 5:
            case 6: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onChangeAreaClicked();
                }
                break;
            }
            case 7: {
                AddressSelectionViewModel vm = this.viewModel;
                if (vm != null) {
                    // With the network provider disabled the UI state is left untouched; only the
                    // no-network message is shown and break skips the state change.
                    if (!vm.getNetworkStatusProvider().isEnabled()) {
                        vm.showNoNetwork();
                        break;
                    }
                    AddressUiModel uiModel = vm.getUiState();
                    // Moves the model from editing into confirming and clears the saved-address
                    // flag, then stores and publishes it as the reset branch does.
                    uiModel.setEditing(false);
                    uiModel.setConfirming(true);
                    uiModel.setSavedAddress(false);
                    vm.setUiState(uiModel);
                    vm.getUiStateLive().setValue(uiModel);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String pinLocationAddress;
        boolean ctaVisible;
        String streetAddressErrorMsg;
        String addressTypeLabel;
        boolean totalAddressCountVisible;
        boolean searchVisible;
        boolean streetInputVisible;
        String fullAddress;
        boolean hasPinLocationAddress;
        // Snapshot and clear under the lock, so bits that setters add during this pass are kept
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressUiModel addressUiModel = this.addressItem;
        AddressSelectionViewModel addressSelectionViewModel = this.viewModel;
        // When the mask matches but the item is null, these defaults are still applied below:
        // texts become null and every visibility flag is false.
        if ((j & 10) == 0 || addressUiModel == null) {
            fullAddress = null;
            pinLocationAddress = null;
            ctaVisible = false;
            streetInputVisible = false;
            streetAddressErrorMsg = null;
            addressTypeLabel = null;
            totalAddressCountVisible = false;
            searchVisible = false;
            hasPinLocationAddress = false;
        } else {
            pinLocationAddress = addressUiModel.getPinLocationAddress();
            ctaVisible = addressUiModel.isSavedAddress();
            streetAddressErrorMsg = addressUiModel.getStreetAddressErrorMsg();
            addressTypeLabel = addressUiModel.getAddressTypeLabel();
            totalAddressCountVisible = addressUiModel.isError();
            searchVisible = addressUiModel.isEditing();
            // Null and empty both count as no pin address; only a non-empty string gives true.
            hasPinLocationAddress = pinLocationAddress != null && pinLocationAddress.length() > 0;
            streetInputVisible = addressUiModel.isConfirming();
            fullAddress = addressUiModel.getFullAddress();
        }
        long j2 = j & 13;
        String searchQuery = null;
        if (j2 != 0) {
            // Re-registers local field 0 on each pass that matches 13, so a replaced view model
            // moves the observer to its own LiveData; with no view model null is registered and
            // the query stays null.
            LiveData<String> liveData = addressSelectionViewModel != null ? addressSelectionViewModel.getAddressText() : null;
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                searchQuery = liveData.getValue();
            }
        }
        // Listeners are only attached on a full rebind.
        if ((j & 8) != 0) {
            // This pairing defines what each view does: continueButton→4, addButton→7,
            // titleText→5, cancelButton→6, addFab→2, searchIcon→3, line7Text→8.
            this.continueButton.setOnClickListener(this.onShowListener);
            this.addButton.setOnClickListener(this.onToggleListener);
            this.titleText.setOnClickListener(this.onSubmitListener);
            this.cancelButton.setOnClickListener(this.onBackListener);
            TextViewBindings.setTextWatcher(this.searchInput, this.addressTextWatcher);
            this.addFab.setOnClickListener(this.onAddListener);
            this.searchIcon.setOnClickListener(this.onResetListener);
            this.line7Text.setOnClickListener(this.onMoreListener);
        }
        if ((j & 10) != 0) {
            // Several views share one flag: ctaVisible (isSavedAddress) drives continueButton,
            // titleText, clearIcon, countText, line1 and line3–line5; streetInputVisible
            // (isConfirming) and searchVisible (isEditing) drive the rest; line2 alone follows
            // isError.
            AppUtils.setHiddenIf(this.continueButton, ctaVisible);
            AppUtils.setHiddenIf(this.addButton, searchVisible);
            AppUtils.setHiddenIf(this.titleText, ctaVisible);
            AppUtils.setHiddenIf(this.cancelButton, streetInputVisible);
            AppUtils.setHiddenIf(this.emptyGroup, streetInputVisible);
            AppUtils.setHiddenIf(this.listGroup, searchVisible);
            TextViewBindings.setTextIfChanged(this.emptyText, pinLocationAddress);
            AppUtils.setHiddenIf(this.emptyText, hasPinLocationAddress);
            // emptyText's listener (position 1, close event) is set on every item change rather
            // than only at full rebind, and the view is clickable only while the item is in
            // editing state.
            this.emptyText.setOnClickListener(this.onRetryListener);
            this.emptyText.setClickable(searchVisible);
            // The error message comes from the item; null is passed when the item is null.
            ShopHelper.showFieldError(this.searchInput, streetAddressErrorMsg);
            AppUtils.setHiddenIf(this.searchInput, streetInputVisible);
            AppUtils.setHiddenIf(this.addFab, searchVisible);
            AppUtils.setHiddenIf(this.searchIcon, streetInputVisible);
            AppUtils.setHiddenIf(this.clearIcon, ctaVisible);
            AppUtils.setHiddenIf(this.countText, ctaVisible);
            AppUtils.setHiddenIf(this.detailGroup, streetInputVisible);
            AppUtils.setHiddenIf(this.line1Text, ctaVisible);
            AppUtils.setHiddenIf(this.line2Text, totalAddressCountVisible);
            TextViewBindings.setTextIfChanged(this.line3Text, fullAddress);
            AppUtils.setHiddenIf(this.line3Text, ctaVisible);
            TextViewBindings.setTextIfChanged(this.line4Text, pinLocationAddress);
            AppUtils.setHiddenIf(this.line4Text, ctaVisible);
            TextViewBindings.setTextIfChanged(this.line5Text, addressTypeLabel);
            AppUtils.setHiddenIf(this.line5Text, ctaVisible);
            AppUtils.setHiddenIf(this.line6Text, streetInputVisible);
            AppUtils.setHiddenIf(this.line7Text, searchVisible);
        }
        if (j2 != 0) {
            // Return half of the two-way binding: the view model's address text goes back into the
            // field that addressTextWatcher reads.
            TextViewBindings.setTextIfChanged(this.searchInput, searchQuery);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, dropping earlier pending bits; bit 8 alone already satisfies
        // every mask.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public final void setAddressItem(AddressUiModel addressItem) {
        this.addressItem = addressItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setViewModel(AddressSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setAddressItem((AddressUiModel) variable);
        } else if (90 == variableId) {
            setViewModel((AddressSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
