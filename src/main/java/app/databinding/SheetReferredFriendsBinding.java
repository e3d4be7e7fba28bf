/*
 * Wraps the sheet_referred_friends layout, with a logo image and a list of referred friends. It
 * also carries two variables: a list adapter and a referral view model. A caller inflates the
 * sheet, then supplies the adapter through setRewards and the view model through setViewModel.
 * What the list shows depends on both being set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.ui.ReferredFriendsAdapter;
import com.melvotra.shop.referral.ReferralViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class SheetReferredFriendsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ImageView logo;
    public final RecyclerView referralList;

    /**
     * Both start null and are set through setRewards and setViewModel, which are abstract here.
     */
    public ReferredFriendsAdapter rewards;
    public ReferralViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The logo comes before the list. The two have different types, so a swapped call does not
     * compile.
     */
    public SheetReferredFriendsBinding(Object _bindingComponent, View _root
        , ImageView logo
        , RecyclerView referralList
    ) {
        // Reserves one local field slot, id 0, for the concrete binding to observe.
        super(_bindingComponent, _root, 1);
        this.logo = logo;
        this.referralList = referralList;
    }
    public abstract void setRewards(ReferredFriendsAdapter Rewards);
    public abstract void setViewModel(ReferralViewModel ViewModel);

    /**
     * Inflates with the default binding component. root may be null when attachToRoot is false,
     * and otherwise the sheet's view is added to it.
     */
    public static SheetReferredFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SheetReferredFriendsBinding>inflateInternal(inflater, R.layout.sheet_referred_friends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
