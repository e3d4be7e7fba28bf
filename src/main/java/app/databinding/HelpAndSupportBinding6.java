/*
 * Binds the order support summary screen to its view model and forwards two button taps. The
 * screen observes the view model's uiStateView LiveData as local field 0. Each change of that
 * LiveData, a new view model or the first bind refreshes the created-at, order-number and price
 * texts. The help button and the footer each get a listener the first time the views are bound. On
 * a tap, either the current order number or a Unit event is posted on the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listener.PositionClickListener;
import app.help.complaint.OrderSupportModel;
import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.warning2.Event;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

public final class HelpAndSupportBinding6 extends HelpAndSupportBinding4 implements PositionClickListener.ClickCallback {

    /**
     * Dirty bits: 0x1 means the uiStateView value changed, 0x2 means the view model changed and
     * 0x4 requests the first full bind.
     */
    public long mDirtyFlags = -1L;

    /**
     * The footer listener uses source id 2 and the help button listener uses source id 1; both
     * call onItemClick.
     */
    public final PositionClickListener mboundView0x0;
    public final PositionClickListener mboundView3x3;


    public HelpAndSupportBinding6(DataBindingComponent bindingComponent, View root) {
        // Maps six view slots with no included layouts and no extra id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private HelpAndSupportBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the help button, slot 0 the root layout, slot 2 created-at, slot 1 order
        // number, slot 3 price and slot 5 footer.
        super(bindingComponent, root, (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);

        this.orderHelpButton.setTag(null);
        this.rootLayout.setTag(null);
        this.createdAtText.setTag(null);
        this.orderNumberText.setTag(null);
        this.priceText.setTag(null);
        this.footerView.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        this.mboundView0x0 = new PositionClickListener(this, 2);
        this.mboundView3x3 = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
            synchronized (this) {
                    // Resets the bits to 0x4 alone; because every text update uses mask 0x7, the
                    // first bind also fills the texts.
                    mDirtyFlags = 0x4L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
            return false;
    }

    @Override
    public final void setViewModel(HelpAndSupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with variable id 90 and marks bit 0x2, so the next
        // bind re-reads uiStateView from the new view model.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiStateView LiveData registered in executeBindings; changes to any
        // other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateView((LiveData<OrderSupportModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateView(LiveData<OrderSupportModel> ViewModelUiStateView, int fieldId) {
        // LiveData changes arrive with field id 0. Only that id marks bit 0x1 and returns true,
        // which tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateViewPriceJavaLangObjectNullViewModelUiStateViewPriceJavaLangString = null;
        OrderSupportModel javaLangObjectNullViewModelUiStateViewGetValue = null;
        java.lang.String viewModelUiStateViewOrderNumber = null;
        HelpAndSupportViewModel viewModel = this.viewModel;
        java.lang.String viewModelUiStateViewCreatedAt = null;
        java.lang.String javafoundationStringrBuilderJavaLangStringOrdersViewModelUiStateViewOrderNumber = null;
        LiveData<OrderSupportModel> viewModelUiStateView = null;

        // The 0x7 mask is any of the three bits, so every pending rebind rebuilds the three texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiStateView
                    viewModelUiStateView = viewModel.getUiStateView();
                }
                // Points local field 0 at the current uiStateView, replacing any earlier
                // registration. Passing null when there is no view model removes the observation.
                updateLiveDataRegistration(0, viewModelUiStateView);

                if (viewModelUiStateView != null) {
                    // read viewModel.uiStateView.getValue()
                    javaLangObjectNullViewModelUiStateViewGetValue = viewModelUiStateView.getValue();
                }

                // When the LiveData holds no value, the three strings stay null.
                if(javaLangObjectNullViewModelUiStateViewGetValue != null) {
                    // read viewModel.uiStateView.getValue().orderNumber
                    viewModelUiStateViewOrderNumber = javaLangObjectNullViewModelUiStateViewGetValue.orderNumber;
                    // read viewModel.uiStateView.getValue().createdAt
                    viewModelUiStateViewCreatedAt = javaLangObjectNullViewModelUiStateViewGetValue.createdAt;
                    // read viewModel.uiStateView.getValue().price
                    viewModelUiStateViewPriceJavaLangObjectNullViewModelUiStateViewPriceJavaLangString = javaLangObjectNullViewModelUiStateViewGetValue.price;
                }
                // stringPlus appends the order number's string form. For example, "123" gives
                // "Order # 123", and a missing value gives "Order # null".
                javafoundationStringrBuilderJavaLangStringOrdersViewModelUiStateViewOrderNumber = Intrinsics.stringPlus("Order # ", viewModelUiStateViewOrderNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the first full bind, so later rebinds do not replace
            // them.
            this.orderHelpButton.setOnClickListener(this.mboundView3x3);
            footerView.setOnClickListener(this.mboundView0x0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindings.setTextIfChanged(this.createdAtText, viewModelUiStateViewCreatedAt);
            TextViewBindings.setTextIfChanged(this.orderNumberText, javafoundationStringrBuilderJavaLangStringOrdersViewModelUiStateViewOrderNumber);
            TextViewBindings.setTextIfChanged(this.priceText, viewModelUiStateViewPriceJavaLangObjectNullViewModelUiStateViewPriceJavaLangString);
        }
    }
    // callback impls
    // 1: order help button, 2: footer view
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
                // viewModel
                HelpAndSupportViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        // Source id 1 is the help button and source id 2 is the footer, matching the listeners
        // built in the constructor.
        switch(sourceId) {
            case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                        // Reads the current LiveData value at tap time rather than the values last
                        // drawn, and posts nothing if it is still empty.
                        OrderSupportModel uiState = viewModel.getUiStateView().getValue();
                        if (uiState != null) {
                            // postValue hands the event to the main thread, so the order number
                            // reaches observers asynchronously.
                            viewModel.orderClickEvent.postValue(new Event<>(uiState.orderNumber));
                        }
                }
                break;
            }
            case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                        // The footer event carries only Unit, because observers need to know only
                        // that the tap happened.
                        viewModel.footerClickEvent.postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getUiStateView()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 90 and reports false for any other id.
        if (90 == variableId) {
            setViewModel((HelpAndSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
