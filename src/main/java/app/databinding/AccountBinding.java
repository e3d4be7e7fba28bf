/*
 * Abstract binding for the account fragment layout. It keeps final references to the layout's
 * views, some of which are nested bindings, and two public variable fields that concrete
 * subclasses fill through the abstract setters. The static inflate is the entry point: it inflates
 * the layout and returns whatever binding the data binding library builds for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.MenuAdapter;

import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.util.customWidgets.RewardPointsMaxView;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AccountBinding extends ViewDataBinding {

    public final AccountFragmentBinding2 headerSection;
    public final AccountBinding3 avatarView;
    public final CardView pointsCard;
    public final AccountBinding6 ratingView;
    public final MaterialCardView cardRewards;
    public final RewardPointsMaxView pointsMaxView;
    public final MaterialCardView cardVouchers;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AccountViewModel viewModel;
    /**
     * Public and mutable, like viewModel; this class never writes it, so it stays null until a
     * subclass setter or a caller assigns it.
     */
    public MenuAdapter account;
    
    public AccountBinding(Object _bindingComponent, View _root, AccountFragmentBinding2 headerSection, AccountBinding3 avatarView, CardView pointsCard, AccountBinding6 ratingView, MaterialCardView cardRewards, RewardPointsMaxView pointsMaxView, MaterialCardView cardVouchers, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        // The 7 tells ViewDataBinding how many observable slots to reserve, so slot ids that
        // subclasses register must stay below 7.
        super(_bindingComponent, _root, 7);
        this.headerSection = headerSection;
        this.avatarView = avatarView;
        this.pointsCard = pointsCard;
        this.ratingView = ratingView;
        this.cardRewards = cardRewards;
        this.pointsMaxView = pointsMaxView;
        this.cardVouchers = cardVouchers;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    public abstract void setAccount(MenuAdapter account);

    public abstract void setViewModel(AccountViewModel viewModel);

    public static final int NO_ID = 0;

    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent. attachToRoot behaves as in
        // LayoutInflater: when it is false, root only supplies layout parameters and the new view
        // is not added to it.
        return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
