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

/**
 * headerSection, avatarView and ratingView are nested bindings, not plain views, and account is
 * typed MenuAdapter.
 */
public abstract class AccountBinding extends ViewDataBinding {

    public final LayoutCallToSupportBinding headerSection;
    public final GuestMenuBinding avatarView;
    public final CardView pointsCard;
    public final AccountHeaderBinding ratingView;
    public final MaterialCardView cardRewards;
    public final RewardPointsMaxView pointsMaxView;
    public final MaterialCardView cardVouchers;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AccountViewModel viewModel;
    public MenuAdapter account;
    
    public AccountBinding(Object _bindingComponent, View _root, LayoutCallToSupportBinding headerSection, GuestMenuBinding avatarView, CardView pointsCard, AccountHeaderBinding ratingView, MaterialCardView cardRewards, RewardPointsMaxView pointsMaxView, MaterialCardView cardVouchers, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        // Reserves seven observed local fields, the most of any binding here. The subclass
        // registers what it watches in slots 0 to 6, and any higher slot is out of range.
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
}
