/*
 * Concrete binding for the notify-products dialog. It maps the layout's views, wires four click
 * listeners to onItemClick, and keeps the views in step with three LiveData values of a
 * NotifyProductsViewModel. A click changes the view model, and the resulting LiveData change comes
 * back through onFieldChange as a dirty bit. executeBindings reads and clears those bits under the
 * lock and refreshes only the views whose inputs changed. invalidateAll and setNotifyViewModel
 * mark work and call requestRebind to schedule a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;
import app.warning2.Event;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel;
import suggest.notify.dialog.NotifyRequestCoroutineKt;
import ui.binding.TextViewBindings;

public final class NotifyProductsBinding2 extends NotifyProductsBinding implements PositionClickListener.ClickCallback {

    /**
     * Views with ids but no bound expressions, each given a slot from 7 to 12 in the array that
     * mapBindings fills; slots 0 to 6 hold the bound views.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.imgNoProducts, 7);
        sViewIdMap.put(R.id.lblItemSoldOut, 8);
        sViewIdMap.put(R.id.lblTellDesiredQuantity, 9);
        sViewIdMap.put(R.id.lblNotificationMsg, 10);
        sViewIdMap.put(R.id.guide50Percent, 11);
        sViewIdMap.put(R.id.layoutNumberPicker, 12);
    }


    // bit 0: notifyEnabled, bit 1: multiBuyEnabled, bit 2: quantityInput, bit 3: view model, bit 4: all
    public long dirtyFlags;
    public final PositionClickListener decreaseCallback;
    public final PositionClickListener increaseCallback;
    public final PositionClickListener submitCallback;
    public final PositionClickListener toggleCallback;


    // Views the base holds under other names.
    private final Button mboundView5;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView4;

    public NotifyProductsBinding2(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover the seven bound views plus the six from sViewIdMap; there are no
        // included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdMap));
    }

    private NotifyProductsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1, 2 and 4 are the three images, 3 is the message
        // text, 5 the button and 6 the progress bar.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
        );
        this.mboundView5 = actionButton;
        this.mboundView1 = firstImage;
        this.mboundView2 = secondImage;
        this.mboundView4 = thirdImage;
        // invalidateAll() at the end of the constructor replaces -1 with 0x10.
        this.dirtyFlags = -1L;
        // Clears the tags the layout carried for view mapping, now that the views are held in
        // fields.
        this.mboundView5.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        // Each listener carries the id that onItemClick switches on: 1 toggle, 2 decrease, 3
        // increase, 4 submit.
        this.submitCallback = new PositionClickListener(this, 4);
        this.decreaseCallback = new PositionClickListener(this, 2);
        this.increaseCallback = new PositionClickListener(this, 3);
        this.toggleCallback = new PositionClickListener(this, 1);
        // Schedules the first pass, which sets the click listeners because bit 4 is set.
        invalidateAll();
    }

    /**
     * Dispatches a click by listener id. Each case reads mViewModel once and does nothing when no
     * view model is set. Ids outside 1 to 4 are ignored.
     */
    @Override
    public final void onItemClick(int index) {
        switch (index) {
            case 1: {

                NotifyProductsViewModel notifyViewModel = mViewModel;
                boolean notifyViewModelNotifyStatusValue = notifyViewModel != null;
                if (notifyViewModelNotifyStatusValue) {

                    // Click listeners run on the main thread, which LiveData.setValue requires.
                    notifyViewModel.getNotifyStatusState().setValue(new Event<Boolean>(true));
                }
                break;
            }
            case 2: {

                NotifyProductsViewModel notifyViewModel = mViewModel;
                boolean notifyViewModelNotifyStatusValue = notifyViewModel != null;
                if (notifyViewModelNotifyStatusValue) {

                    // A null quantity text counts as 1. Text that isn't a whole number makes
                    // Integer.parseInt throw NumberFormatException.
                    String quantityText = notifyViewModel.getQuantityInput().getValue();
                    int quantity;
                    if (quantityText != null) {
                        quantity = Integer.parseInt(quantityText);
                    } else {
                        quantity = 1;
                    }
                    // Example: "3" becomes 2 with multiBuyEnabled true. "2" becomes 1 with it
                    // false. A null text counts as 1 and becomes 0.
                    quantity--;
                    notifyViewModel.getQuantityInput().setValue(String.valueOf(quantity));
                    // multiBuyEnabled drives the enabled state of the decrease image in
                    // executeBindings, so once the quantity reaches 1 that image is disabled.
                    notifyViewModel.getMultiBuyEnabled().setValue(quantity > 1);
                }
                break;
            }
            case 3: {

                NotifyProductsViewModel notifyViewModel = mViewModel;
                boolean notifyViewModelNotifyStatusValue = notifyViewModel != null;
                if (notifyViewModelNotifyStatusValue) {

                    String quantityText = notifyViewModel.getQuantityInput().getValue();
                    // Example: "1" becomes 2 and sets multiBuyEnabled true, which re-enables the
                    // decrease image. A null text counts as 1 and also gives 2.
                    int quantity = (quantityText != null ? Integer.parseInt(quantityText) : 1) + 1;
                    notifyViewModel.getQuantityInput().setValue(String.valueOf(quantity));
                    notifyViewModel.getMultiBuyEnabled().setValue(quantity > 1);
                }
                break;
            }
            case 4: {

                NotifyProductsViewModel notifyViewModel = mViewModel;
                boolean notifyViewModelNotifyStatusValue = notifyViewModel != null;
                // The request runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and the click returns without waiting for it.
                if (notifyViewModelNotifyStatusValue) {

                    // launch the notification request in the view model's scope
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notifyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> NotifyRequestCoroutineKt.requestNotifyProduct(notifyViewModel));
                }
                break;
            }
        }
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes that arrive during the pass set bits
     * for the next one. Masks: 0x19 selects notifyEnabled, 0x1a multiBuyEnabled and 0x1c
     * quantityInput, and each is also hit by bit 3 (a new view model) or bit 4 (everything).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean notifyViewModelNotifyEnabledGetValue = false;
        String androidxLifecycleLiveDataGetValueCharSequence = null;
        Boolean androidxLifecycleLiveDataGetValueCharSequenceBoolean = null;
        String androidxLifecycleLiveDataGetValue2 = null;
        Boolean androidxLifecycleLiveDataGetValueViewModelNotifyEnabledBoolean = null;
        LiveData notifyViewModelNotifyEnabled = null;
        LiveData androidxLifecycleLiveDataGetValue = null;
        NotifyProductsViewModel viewModel = this.mViewModel;
        LiveData notifyViewModelQuantityInput = null;
        boolean notifyViewModelNotifyEnabledValueViewModelNotifyEnabledBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.notifyEnabled
                    notifyViewModelNotifyEnabled = (viewModel != null) ? viewModel.getNotifyEnabled() : null;
                    // Registers slot 0 on the current LiveData, or drops the slot when it is null,
                    // so a later change calls onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, notifyViewModelNotifyEnabled);


                // A missing view model or a null value leaves the Boolean null, which safeUnbox
                // turns into false.
                if (notifyViewModelNotifyEnabled != null) {
                    // read viewModel.notifyEnabled.getValue()
                    androidxLifecycleLiveDataGetValueViewModelNotifyEnabledBoolean = (Boolean) notifyViewModelNotifyEnabled.getValue();
                }


                    // read ViewModel.unbox(viewModel.notifyEnabled.getValue())
                    notifyViewModelNotifyEnabledValueViewModelNotifyEnabledBoolean = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelNotifyEnabledBoolean);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.multiBuyEnabled
                    androidxLifecycleLiveDataGetValue = (viewModel != null) ? viewModel.getMultiBuyEnabled() : null;
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataGetValue);


                if (androidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.multiBuyEnabled.getValue()
                    androidxLifecycleLiveDataGetValueCharSequenceBoolean = (Boolean) androidxLifecycleLiveDataGetValue.getValue();
                }


                    // read ViewModel.unbox(viewModel.multiBuyEnabled.getValue())
                    notifyViewModelNotifyEnabledGetValue = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueCharSequenceBoolean);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.quantityInput
                    notifyViewModelQuantityInput = (viewModel != null) ? viewModel.getQuantityInput() : null;
                    // Slot 2 watches quantityInput. With no view model or no value, the text stays
                    // null and is passed on as null.
                    updateLiveDataRegistration(2, notifyViewModelQuantityInput);


                if (notifyViewModelQuantityInput != null) {
                    // read viewModel.quantityInput.getValue()
                    androidxLifecycleLiveDataGetValue2 = (String) notifyViewModelQuantityInput.getValue();
                }


                    // read viewModel.quantityInput.getValue()
                    androidxLifecycleLiveDataGetValueCharSequence = (androidxLifecycleLiveDataGetValue2);
            }
        }
        // Only bit 4 reaches this block, so the listeners are set on the first pass and after each
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(this.submitCallback);
            this.mboundView1.setOnClickListener(this.toggleCallback);
            this.mboundView2.setOnClickListener(this.decreaseCallback);
            this.mboundView4.setOnClickListener(this.increaseCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The decrease image (secondImage) is enabled only while multiBuyEnabled is true; a
            // null or missing value disables it.
            this.mboundView2.setEnabled(notifyViewModelNotifyEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress bar's hidden state follows notifyEnabled, with null counting as false.
            AppUtils.setHiddenIf(this.progressBar, notifyViewModelNotifyEnabledValueViewModelNotifyEnabledBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindings.setTextIfChanged(this.messageText, androidxLifecycleLiveDataGetValueCharSequence);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites all bits with 0x10 rather than adding to them, since bit 4 alone makes every
     * block run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 notifyEnabled, 1
     * multiBuyEnabled, 2 quantityInput. Any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyViewModelNotifyEnabled((LiveData) object, fieldId);
            case 1 :
                return onChangeNotifyViewModelMultiBuyEnabled((LiveData) object, fieldId);
            case 2 :
                return onChangeNotifyViewModelQuantityInput((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData reports. It sets bit 0 and returns true,
     * so a rebind is requested.
     */
    private boolean onChangeNotifyViewModelNotifyEnabled(LiveData ViewModelNotifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting bit 1.
     */
    private boolean onChangeNotifyViewModelMultiBuyEnabled(LiveData ViewModelMultiBuyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 2.
     */
    private boolean onChangeNotifyViewModelQuantityInput(LiveData ViewModelQuantityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 3, so all three LiveData are re-read and re-registered.
     * It then notifies property 88 for observers of this binding and schedules a pass.
     */
    @Override
    public final void setNotifyViewModel(NotifyProductsViewModel NotifyViewModel) {
        this.mViewModel = NotifyViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Accepts only id 88, the view model; any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setNotifyViewModel((NotifyProductsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
