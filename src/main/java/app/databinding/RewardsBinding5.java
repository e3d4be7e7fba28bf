/*
 * Binds a rewards header to RewardsViewModel through four LiveData: expiring, rewards,
 * selectedCurrency and message. setViewModel sets bit 16, and each LiveData change sets its own
 * bit through onFieldChange. executeBindings() takes and clears the bits, re-reads only the
 * LiveData whose masks matched and updates the matching views. The expiry text combines the
 * expiring message with the formatted expiry date, and its visibility depends on the rewards value
 * alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;
import app.shop.support.Utils;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.Rewards;
import com.melvotra.shop.rewards.RewardsViewModel;
import com.google.android.material.tabs.TabLayout;

public final class RewardsBinding5 extends RewardsBinding4 {

    /**
     * Slots 4 to 6 of the 7-slot array hold views with no binding expression; slot 5 is also
     * passed to the base as the tab layout.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * Bits: 1 expiring, 2 selectedCurrency, 4 rewards, 8 message, 16 viewModel, 32 full rebind.
     */
    public long dirtyFlags = -1L;

    // Views the base holds under other names.
    private final ImageView icon;
    private final TextView expiryText;
    private final TextView pointsText;

    public RewardsBinding5(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 7, null, viewIndexById));
    }

    private RewardsBinding5(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, (ImageView) objArr[1], (TabLayout) objArr[5], (TextView) objArr[3],
                (TextView) objArr[2]);
        // The three aliases refer to the base's backButton, titleView and balanceView, so code
        // here and in the base acts on the same views.
        this.icon = backButton;
        this.expiryText = titleView;
        this.pointsText = balanceView;
        this.icon.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.expiryText.setTag(null);
        this.pointsText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvBalance, 4);
        viewIndexById.put(R.id.tabs, 5);
        viewIndexById.put(R.id.container, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 to 3 match the ids used with each LiveData in executeBindings(). Only change code 0 marks a bit.
        switch (i) {
            case 0:
                LiveData<String> liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData<String> liveData1 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData<Rewards> liveData2 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData<String> liveData3 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask of executeBindings(), so this bit alone refreshes every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Masks from the bit list: 53 = 32|16|4|1 for the expiry text, 52 = 32|16|4 for its
     * visibility, 50 = 32|16|2 for the icon and 56 = 32|16|8 for the points text. 63 is their
     * union.
     */
    @Override
    public void executeBindings() {
        String expireText = null;
        String pointsTextValue = null;
        String selectedCurrencyValue = null;
        boolean expiryVisible = false;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardsViewModel rewardsViewModel = this.viewModel;
        if ((63 & j) != 0) {
            LiveData<String> message = null;
            LiveData<Rewards> rewards = null;
            // The expiring and rewards LiveData are read together because the expiry text needs
            // both, so a change to either re-reads both.
            if ((53 & j) != 0) {
                if (rewardsViewModel != null)
                    message = rewardsViewModel.getExpiring();
                updateLiveDataRegistration(0, message);
                if (rewardsViewModel != null)
                    rewards = rewardsViewModel.getRewards();
                updateLiveDataRegistration(2, rewards);

                String msg = message != null ? message.getValue() : null;
                Rewards r = rewards != null ? rewards.getValue() : null;
                String prettyDate = null;

                // A missing or empty expiry leaves prettyDate null; formatDate is called only with
                // a non-empty string and the pattern d MMM yyyy.
                if (r != null && !(r.getExpiry() == null || r.getExpiry().length() == 0))
                    prettyDate = Utils.INSTANCE.formatDate(r.getExpiry(), "d MMM yyyy");

                expireText = this.expiryText.getResources().getString(R.string.expire_by, msg, prettyDate);
                // Example: a null rewards value, an expiring amount of 0.0 or a blank expiry gives
                // false; only a positive amount with a non-empty expiry gives true.
                expiryVisible = r != null && r.getExpiring() > 0.0D && !(r.getExpiry() == null || r.getExpiry().length() == 0);
            }
            // With a null view model, null is registered under id 1, which drops any earlier
            // observer, and the icon gets a null value.
            if ((50 & j) != 0) {
                LiveData<String> selectedCurrency = null;
                if (rewardsViewModel != null)
                    selectedCurrency = rewardsViewModel.getSelectedCurrency();
                updateLiveDataRegistration(1, selectedCurrency);
                if (selectedCurrency != null)
                    selectedCurrencyValue = selectedCurrency.getValue();
            }
            // The message LiveData supplies the argument of the points string.
            if ((56 & j) != 0) {
                LiveData<String> deepLink = null;
                if (rewardsViewModel != null)
                    deepLink = rewardsViewModel.getMessage();
                updateLiveDataRegistration(3, deepLink);
                String pointsValue = deepLink != null ? deepLink.getValue() : null;
                pointsTextValue = this.pointsText.getResources().getString(R.string.points, pointsValue);
            }
        }
        // Loads the image from selectedCurrencyValue, with gray resolved from resources as the
        // third argument; a null value still reaches loadImageUrl.
        if ((50 & j) != 0)
            AppUtils.loadImageUrl(this.icon, selectedCurrencyValue, getColorFromResource(this.icon, R.color.gray));
        // Visibility uses mask 52 rather than 53, so a change to the expiring LiveData alone
        // rewrites the text but leaves visibility as it was.
        if ((52 & j) != 0)
            AppUtils.setHiddenIf(this.expiryText, expiryVisible);
        if ((53 & j) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, expireText);
        if ((56 & j) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsTextValue);
    }

    /**
     * Bit 16 is in all four masks, so a new view model re-registers every LiveData and refreshes
     * all four views.
     */
    @Override
    public void setViewModel(RewardsViewModel RewardsViewModel) {
        viewModel = RewardsViewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    /**
     * Only id 90 is accepted; it matches the id setViewModel notifies with.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((RewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
