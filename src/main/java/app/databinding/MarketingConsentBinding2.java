/*
 * Drives a marketing-consent dialog. Two checkboxes show and toggle the view model's marketing and
 * email consent flags, a confirm button saves both current flags, and a cancel button saves both
 * as false. Each of the four views gets its own PositionClickListener, and onItemClick dispatches
 * on that id using the view model read at click time. Saving runs updateProfileCoroutine, launched
 * in the view model's scope. executeBindings sets the listeners only on invalidate-all and pushes
 * the two flags into the checkboxes when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hilt.UpdateProfileCoroutineKt;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class MarketingConsentBinding2 extends MarketingConsentBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: viewModel, bit 1: invalidate all
    public long   dirtyFlags = -1L;

    static {
        // The placeholder image and text have no bindings and are looked up by id into slots 5 and
        // 6.
        sViewsWithIds.put(R.id.marketing_placeholder_img, 5);
        sViewsWithIds.put(R.id.marketing_placeholder_txt, 6);
    }

    // listeners
    public final PositionClickListener    mCallback4;
    public final PositionClickListener    mCallback1;
    public final PositionClickListener    mCallback2;
    public final PositionClickListener    mCallback3;

    public MarketingConsentBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MarketingConsentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order: 0 root, 1 consent box, 2 marketing box, 3 confirm LoadingButton, 4 cancel
        // button.
        super(bindingComponent, root, (LoadingButton) bindings[3], (CheckBox) bindings[1], (CheckBox) bindings[2], (Button) bindings[4]);
        ImageView placeholderImage = (ImageView) bindings[5];
        TextView placeholderText = (TextView) bindings[6];
        this.confirmButton.setTag(null);
        this.consentCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.marketingCheckBox.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1 to 4 pair with the listeners set in executeBindings: 1 consent box, 2 marketing
        // box, 3 confirm, 4 cancel. The cases in onItemClick depend on this pairing.
        this.mCallback4 = new PositionClickListener(this, 0x4);
        this.mCallback1 = new PositionClickListener(this, 0x1);
        this.mCallback2 = new PositionClickListener(this, 0x2);
        this.mCallback3 = new PositionClickListener(this, 0x3);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int position) {
        // Read on each click. With no view model set, every case does nothing.
        final MarketingConsentViewModel handler = this.viewModel;
        switch (position) {
            case 0x3:
                if ((handler != null) ? true : false) {
                    // read handler.emailConsentGiven
                    boolean emailConsentGiven = handler.getEmailConsentGiven();
                    // read handler.marketingConsentGiven
                    boolean marketingConsentGiven = handler.getMarketingConsentGiven();

                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handler), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> UpdateProfileCoroutineKt.updateProfileCoroutine(handler, emailConsentGiven, marketingConsentGiven, continuation));
                }
                break;
            case 0x1:
                if ((handler != null) ? true : false) {
                    // Flips the value that the consent box displays (see executeBindings), so the
                    // model follows the box's own toggle.
                    handler.setMarketingConsentGiven(!handler.getMarketingConsentGiven());
                }
                break;
            case 0x4:
                if ((handler != null) ? true : false) {
                    // Cancel saves false for both flags, whatever the boxes show.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handler), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> UpdateProfileCoroutineKt.updateProfileCoroutine(handler, false, false, continuation));
                }
                break;
            case 0x2:
                if ((handler != null) ? true : false) {
                    handler.setEmailConsentGiven(!handler.getEmailConsentGiven());
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MarketingConsentViewModel viewModel = this.viewModel;

        boolean viewModelMarketingConsentGiven = false;
        boolean viewModelEmailConsentGiven = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.marketingConsentGiven
                viewModelMarketingConsentGiven = viewModel.getMarketingConsentGiven();
                // read viewModel.emailConsentGiven
                viewModelEmailConsentGiven = viewModel.getEmailConsentGiven();
            }
        }

        // The listeners never change, so they are set only when the invalidate-all bit 0x2 is
        // present, and not for a view-model change alone (flags 0x1).
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback3);
            this.consentCheckBox.setOnClickListener(mCallback1);
            this.marketingCheckBox.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The consent box mirrors marketingConsentGiven and the marketing box mirrors
            // emailConsentGiven, matching the toggles in cases 1 and 2. With a null view model
            // both boxes are unchecked.
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, viewModelMarketingConsentGiven);
            CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, viewModelEmailConsentGiven);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The consent flags are not observed. Changes made to them inside the view model reach the
     * boxes only after setViewModel or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(MarketingConsentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 90 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false.
        if (90 == variableId) {
            setViewModel((MarketingConsentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
