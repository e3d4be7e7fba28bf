/*
 * Binds one referral row to a ReferredUIModel held in handler and to MyReferralsV3ViewModel.
 * setHandler marks bit 1 and a full rebind marks bit 4. executeBindings() reacts to either through
 * mask 5 by refreshing the icon and three texts, while bit 4 alone attaches the row's click
 * listener. A click on the root layout reaches onItemClick, which reads handler and viewModel at
 * that moment and posts either the super-referral or the plain referral event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.ShopView;
import app.shop.model.ReferredUIModel;
import app.util.AppUtils;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel;

public final class MyReferralsV3Binding3 extends MyReferralsBinding3 implements PositionClickListener.ClickCallback {

    /**
     * Ids of the two views with no binding expression, placed in slots 5 and 6 of the 7-slot array
     * mapBindings fills.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * Bits: 1 handler, 2 viewModel, 4 full rebind. The value is -1 until invalidateAll() in the
     * constructor sets it to 4.
     */
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public MyReferralsV3Binding3(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 7, null, viewIndexById));
    }

    private MyReferralsV3Binding3(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // Slots 1 to 4 become the icon and the title, subtitle and value views; slot 0 is the root
        // layout that takes the click.
        super(DataBindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2],
                (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4]);
        icon.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        valueView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick has a single action for the row and ignores the position.
        rowClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.iv_right_arrow, 5);
        viewIndexById.put(R.id.empty_view2, 6);
    }

    public final PositionClickListener rowClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No LiveData is registered in this binding, so a field change never marks a bit.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String formattedCount = null;
        boolean isSuperReferral = false;
        String description = null;
        String title = null;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReferredUIModel referredUIModel = this.handler;
        // A null handler leaves every text null and isSuperReferral false, so the row shows no
        // text.
        if ((5 & j) != 0 && referredUIModel != null) {
            formattedCount = referredUIModel.formattedCount;
            isSuperReferral = referredUIModel.isSuperReferral;
            description = referredUIModel.description;
            title = referredUIModel.title;
        }
        if ((5 & j) != 0) {
            // formattedCount goes to subtitleView and description to valueView, not the other way
            // round.
            AppUtils.setHidden(this.icon, isSuperReferral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, formattedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, description);
        }
        // Bit 4 is the full-rebind bit, so the listener is attached once per full rebind, not on
        // every handler change.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public void setHandler(ReferredUIModel referreduimodel) {
        handler = referreduimodel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setViewModel(MyReferralsV3ViewModel MyReferralsV3ViewModel) {
        // Bit 2 is in no mask of executeBindings(), so a new view model changes no view. It is read only on
        // click.
        viewModel = MyReferralsV3ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Does nothing unless both a view model and a row model are set. Super referrals log
     * Clicked_Super_Referrals and post to superReferralEvents; other rows post only to
     * referralEvents. postValue delivers on the main thread later.
     */
    @Override
    public void onItemClick(int i) {
        MyReferralsV3ViewModel myReferralsV3ViewModel = this.viewModel;

        ReferredUIModel referredUIModel = this.handler;

        if (myReferralsV3ViewModel != null) {
            if (referredUIModel != null) {
                if (referredUIModel.isSuperReferral) {
                    ShopView.ShopViewDefaults.logEvent(myReferralsV3ViewModel.analytics, "Clicked_Super_Referrals", null, false, 6, null);
                    myReferralsV3ViewModel.superReferralEvents.postValue(new Event<>(kotlin.Unit.INSTANCE));
                } else {
                    myReferralsV3ViewModel.referralEvents.postValue(new Event<>(kotlin.Unit.INSTANCE));
                }
            }
        }
    }

    /**
     * Ids 82 and 88 are the same ones the setters pass to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setHandler((ReferredUIModel) variable);
        } else if (88 == variableId) {
            setViewModel((MyReferralsV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
