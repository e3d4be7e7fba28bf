/*
 * Connects five clickable views to a help view model. Each view gets a PositionClickListener
 * created with an id from 1 to 5, and onItemClick() turns that id into an action. Ids 1 to 4 push
 * an Event carrying the same id to the view model's navigator and log a named analytics event. Id
 * 5 starts OnCallSupportClickCoroutine in the view model's scope. The listeners read the current
 * view model at tap time, so replacing it needs no rewiring.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.ShopView;
import app.help.viewmodel.OnCallSupportClickCoroutine;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.ui.help.HelpViewModel;
import binding.BindingTags;

public final class HelpBinding2 extends HelpBinding implements PositionClickListener.ClickCallback {
    public long mDirtyFlags;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback5;

    public HelpBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private HelpBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The views were found through their tags during mapBindings(), and those tags are cleared
        // now that the views are held in fields.
        super.helpButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        super.emailText.setTag(null);
        super.phoneText.setTag(null);
        super.chatText.setTag(null);
        super.faqText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 to 5 must match the cases in onViewClicked. The wiring in executeBindings() decides which view
        // fires which id.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    // The source id is the number the click listener was created with.
    @Override
    public final void onItemClick(final int n) {
        // Example: a tap on faqText fires id 2 (see executeBindings()), which sends Event(2) and
        // logs "Clicked_Terms_And_Conditions". If no view model is set, each case does nothing.
        switch (n) {
            case 5: {
                final HelpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The coroutine runs in the view model's scope with an empty context and the
                    // default start mode, so clearing that view model cancels it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnCallSupportClickCoroutine(viewModel).invoke(continuation));
                }
                break;
            }
            case 4: {
                final HelpViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The Event carries the same number as the case, so the click id and the
                    // navigation value are one and the same.
                    viewModel2.navigator.setValue(new Event<>(4));
                    ShopView.ShopViewDefaults.logViewedEvent(viewModel2.analytics, "Clicked_Return_And_Cancellation_Policy", null, false, 6, null);
                }
                break;
            }
            case 3: {
                final HelpViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.navigator.setValue(new Event<>(3));
                    ShopView.ShopViewDefaults.logViewedEvent(viewModel3.analytics, "Clicked_Privacy_Policy", null, false, 6, null);
                }
                break;
            }
            case 2: {
                final HelpViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.navigator.setValue(new Event<>(2));
                    ShopView.ShopViewDefaults.logViewedEvent(viewModel4.analytics, "Clicked_Terms_And_Conditions", null, false, 6, null);
                }
                break;
            }
            case 1: {
                final HelpViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.navigator.setValue(new Event<>(1));
                    ShopView.ShopViewDefaults.logViewedEvent(viewModel5.analytics, "Clicked_FAQs", null, false, 6, null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll(), so the listeners are attached on a full refresh.
        // setViewModel() sets 0x1, which this mask does not contain. Wiring: emailText fires 1,
        // faqText 2, phoneText 3, chatText 4 and helpButton 5.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            super.emailText.setOnClickListener(this.mCallback1);
            super.chatText.setOnClickListener(this.mCallback4);
            super.faqText.setOnClickListener(this.mCallback2);
            super.phoneText.setOnClickListener(this.mCallback3);
            super.helpButton.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setViewModel(final HelpViewModel viewModel) {
        // A new view model needs no view work. Its bit 0x1 makes the next pass run but matches no
        // mask, and the listeners pick up the new model on the next tap.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 90, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
