/*
 * Binds an add-to-cart widget to an AddCartButtonViewModel: an add button, a notify button and an
 * included quantity layout. Setting the view model, or a change in its screenState LiveData, sets
 * bits in dirtyFlags and requests a rebind. executeBindings then reads the current
 * AddCartButtonUiModel, shows or hides each of the three parts, and switches the notify button
 * between its requested look and its normal look. Clicks on both buttons reach onItemClick through
 * PositionClickListener instances with positions 1 and 2, and onItemClick forwards them to the
 * view model. The included binding gets the same view model and is flushed at the end of every
 * pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.notify.NotifyButton;
import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel;
import addcart.AddCartButtonUiModel;
import addcart.LogAddClickEventCoroutine;

public final class AddCartButtonBinding2 extends AddCartNotifyBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes one included layout, add_remove_cart_item, which sits under bound view 0 and is
     * stored in slot 3 of the four-slot bindings array.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @NonNull
    public final PositionClickListener addCartClickListener;

    @NonNull
    public final PositionClickListener notifyClickListener;
    /**
     * Bit set of what must be rebound: 1 the included binding changed, 2 the screenState value
     * changed, 4 the view model was replaced, 8 a full refresh. It starts at -1 (all bits) until
     * the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1L;

    // The layout's own "Notify me" colours and background, put back for a product not requested.
    private final ColorStateList notifyTextColors;
    private final Drawable notifyBackground;

    static {
        ViewDataBinding.IncludedLayouts includedLayout2 = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = includedLayout2;
        includedLayout2.setIncludes(0, new String[]{"add_remove_cart_item"}, new int[]{3}, new int[]{R.layout.add_remove_cart_item});
    }

    public AddCartButtonBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills four slots that the private constructor unpacks: 0 the root
        // LinearLayout, 1 the add Button, 2 the NotifyButton, 3 the included binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, null));
    }

    private AddCartButtonBinding2(DataBindingComponent dataBindingComponent, View view, Object[] m) {
        super(dataBindingComponent, view, (AddCartButtonBinding) m[3], (Button) m[1], (NotifyButton) m[2]);
        setContainedBinding(this.include);

        this.addButton.setTag(null);
        this.notifyButton.setTag(null);
        // These values are captured before any binding pass touches the button, so they are the
        // layout defaults that the not-requested branch restores.
        this.notifyTextColors = this.notifyButton.getTextColors();
        this.notifyBackground = this.notifyButton.getBackground();
        ((LinearLayout) m[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Positions 1 and 2 are what onItemClick receives, and they tell the add button apart from
        // the notify button.
        this.addCartClickListener = new PositionClickListener(this, 1);
        this.notifyClickListener = new PositionClickListener(this, 2);
        // Leaves only bit 8 set and schedules the first executeBindings, which also attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0 counts as a change; any
     * other fieldId returns false, so nothing is rebound.
     */
    private boolean onChangeInclude(AddCartButtonBinding binding, int fieldId) {
        if (fieldId != 0) {

            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 1 is the screenState LiveData registered in executeBindings. Its change sets bit
     * 2, which the mask 14 checks pick up.
     */
    private boolean onChangeViewModelUiModel(LiveData<AddCartButtonUiModel> uiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override

    public final void executeBindings() {
        long dirtyFlags;
        boolean isRequested;
        boolean isNotifyHidden;
        boolean isAddHidden;
        boolean isQuantityHidden;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddCartButtonViewModel addCartButtonViewModel = this.viewModel;

        if ((dirtyFlags & 15L) != 0) {
            // Mask 14 means screenState changed, the view model changed or a full refresh is due.
            // Registering slot 1 again makes the binding follow the new view model's LiveData
            // after a replacement.
            if ((dirtyFlags & 14L) != 0) {
                LiveData<AddCartButtonUiModel> liveDataData = addCartButtonViewModel != null ? addCartButtonViewModel.screenState : null;
                updateLiveDataRegistration(1, liveDataData);
                AddCartButtonUiModel addCartButtonUiModel = liveDataData != null ? liveDataData.getValue() : null;
                // Each hidden flag is the negation of a model flag. With no model, all four flags
                // stay false, so every part is shown and the notify button takes its normal look.
                // Example: isPlusMinus true, isAddToCard false and isNotify false hide the add and
                // notify buttons and show the quantity layout.
                if (addCartButtonUiModel != null) {

                    isQuantityHidden = !addCartButtonUiModel.isPlusMinus();
                    isRequested = addCartButtonUiModel.isRequested();
                    isNotifyHidden = !addCartButtonUiModel.isNotify();
                    isAddHidden = !addCartButtonUiModel.isAddToCard();
                } else {
                    isRequested = false;
                    isNotifyHidden = false;
                    isAddHidden = false;
                    isQuantityHidden = false;
                }
            } else {

                isRequested = false;
                isNotifyHidden = false;
                isAddHidden = false;
                isQuantityHidden = false;
            }
            // Mask 12 passes the view model to the include only when the view model was replaced
            // or on a full refresh, not on every screenState change.
            if ((dirtyFlags & 12L) != 0) {

                this.include.setViewModel(addCartButtonViewModel);
            }
        } else {
            isRequested = false;
            isNotifyHidden = false;
            isAddHidden = false;
            isQuantityHidden = false;
        }
        if ((dirtyFlags & 14L) != 0) {
            AppUtils.setHidden(this.include.getRoot(), isQuantityHidden);
            AppUtils.setHidden(this.addButton, isAddHidden);

            NotifyButton notifyButton = this.notifyButton;
            // A product that was already requested shows a disabled "requested" state
            if (isRequested) {
                notifyButton.setLeftDrawable(false);
                notifyButton.setText(notifyButton.getContext().getString(R.string.lbl_requested));
                notifyButton.setCompoundDrawables(null, null, null, null);
                notifyButton.setTextSize(14.0f);
                notifyButton.setTextColor(ContextCompat.getColor(notifyButton.getContext(), R.color.white));
                notifyButton.setBackground(ContextCompat.getDrawable(notifyButton.getContext(), R.drawable.bg_out_of_stock));
                notifyButton.setEnabled(false);
            } else {
                // Resets text, colours, background and enabled state from the saved defaults, so a
                // button shown earlier as requested does not keep that look when its product is no
                // longer requested.
                notifyButton.setText(notifyButton.getContext().getString(R.string.notify_me));
                notifyButton.setTextColor(this.notifyTextColors);
                notifyButton.setBackground(this.notifyBackground);
                notifyButton.setEnabled(true);
            }
            AppUtils.setHidden(this.notifyButton, isNotifyHidden);
        }
        // Listeners are attached only on a full refresh (bit 8), because the same two listener
        // objects are used for the life of the binding.
        if ((dirtyFlags & 8) != 0) {

            this.addButton.setOnClickListener(this.addCartClickListener);
            this.notifyButton.setOnClickListener(this.notifyClickListener);
        }
        // Runs on every pass so the included layout's own pending changes are applied in the same
        // pass.
        executeBindingsOn(this.include);
    }

    @Override

    public final boolean hasPendingBindings() {

        // Also reports pending work when only the included binding has changes not yet applied.
        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }

        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the included binding and slot 1 the screenState LiveData; changes in any other
        // slot are ignored.
        if (localFieldId == 0) {
            return onChangeInclude((AddCartButtonBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelUiModel((LiveData<AddCartButtonUiModel>) object, fieldId);
        }
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh replaces any earlier bits. The included
            // binding is invalidated as well, because this pass only flushes it.
            this.dirtyFlags = 8L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override

    public final void onItemClick(int i) {
        // Position 1 is the add button and position 2 the notify button. Other positions do
        // nothing, and so does any click while no view model is set.
        if (i != 1) {

            if (i == 2) {
                AddCartButtonViewModel addCartButtonViewModel = this.viewModel;
                boolean notNull = addCartButtonViewModel != null;
                if (notNull) {
                    // A notify click posts the view model's product, wrapped in an Event, on
                    // mutableAddResult. It then launches LogAddClickEventCoroutine in the view
                    // model's coroutineScope with the default start mode.
                    addCartButtonViewModel.mutableAddResult.setValue(new Event<>(addCartButtonViewModel.getProduct()));

                    kotlinx.coroutines.BuildersKt.launch(addCartButtonViewModel.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LogAddClickEventCoroutine(addCartButtonViewModel).invoke(continuation));
                }
            }
        } else {

            AddCartButtonViewModel addCartButtonViewModel2 = this.viewModel;
            boolean notNull2 = addCartButtonViewModel2 != null;
            if (notNull2) {
                addCartButtonViewModel2.onAddToCartClicked();
            }
        }
    }

    @Override

    public final void setViewModel(@Nullable AddCartButtonViewModel addCartButtonViewModel) {
        this.viewModel = addCartButtonViewModel;
        synchronized (this) {

            this.dirtyFlags |= 4L;
        }

        // 90 is the variable id that setVariable accepts for this view model.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (90 == variableId) {
            setViewModel((AddCartButtonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
