/*
 * Binds the social-reward welcome popup by attaching click handlers to the close icon and the
 * welcome button, and those handlers call into the view model. Either click closes the popup
 * through welcomePopupClosed, and the welcome button also posts a one-off Event to the view
 * model's welcome event. Because the view model is read at click time, setViewModel takes effect
 * without rebinding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel;
import kotlin.Unit;
import binding.BindingTags;

public final class SocialRewardWelcomeBinding2 extends SocialRewardWelcomeBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps the nine views that are not bound to variables to indices 3 to 11, so mapBindings can
     * locate all 12.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 comes from setViewModel and 2 from invalidateAll; the starting value of -1
     * sets both.
     */
    public long mDirtyFlags = -1L;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ivCoinFirst, 7);
        sViewsWithIds.put(R.id.tvParaFirst, 8);
        sViewsWithIds.put(R.id.ivCoinSecond, 9);
        sViewsWithIds.put(R.id.tvParaSecond, 10);
        sViewsWithIds.put(R.id.description, 11);
    }

    public SocialRewardWelcomeBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private SocialRewardWelcomeBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 2 is the welcome button and index 1 the close icon.
        super(dataBindingComponent, view,  (Button) objArr[2],  (ImageView) objArr[1]);

        this.welcomeButton.setTag(null);
        this.closeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Id 1 is the close icon and id 2 the welcome button, as wired in executeBindings().
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * When the view model is null, either click does nothing.
     */
    @Override
    public final void onItemClick(int i) {
        SocialRewardWelcomeViewModel socialRewardWelcomeViewModel;
        if (i == 1) {
            SocialRewardWelcomeViewModel socialRewardWelcomeViewModel2 = this.viewModel;

            if (socialRewardWelcomeViewModel2 != null) {
                socialRewardWelcomeViewModel2.welcomePopupClosed();
            }
        } else if (i == 2 && (socialRewardWelcomeViewModel = this.viewModel) != null) {
            socialRewardWelcomeViewModel.welcomePopupClosed();
            // postValue hands the event to the main thread asynchronously, so observers see it
            // after this click handler returns.
            socialRewardWelcomeViewModel.getWelcomeEvent().postValue(new Event<>(Unit.INSTANCE));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, the only bit executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Bit 1 gates no binding in executeBindings; the new view model is simply the one used on the
     * next click.
     */
    @Override
    public void setViewModel(SocialRewardWelcomeViewModel socialRewardWelcomeViewModel) {
        this.viewModel = socialRewardWelcomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are set only on a full rebind. They do not depend on the view model, so a
        // later setViewModel leaves them in place.
        if ((j & 2) != 0) {
            this.welcomeButton.setOnClickListener(this.mCallback2);
            this.closeIcon.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Only id 90 is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((SocialRewardWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
