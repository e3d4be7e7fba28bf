/*
 * Shows a list of ReferralListItem rows in a RecyclerView. Each item subclass maps to a view type,
 * which selects a data-binding layout and view holder. Binding is left to the holder's bind
 * method. ListAdapter diffs each submitted list with ReferralItemDiffCallback. The view model is
 * handed only to the two holders built in cases 3 and 4 so their views can call into it.
 * getItemViewType and onCreateViewHolder must stay in step: the number returned for an item passes
 * through ModeCodes.ordinal before it picks a layout.
 */
package app.referral.program;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.ReferralStatusBinding;
import app.databinding.OrderStepBinding;
import app.databinding.ReferralProgramBinding;
import app.databinding.TextPairBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ReferralProgramBinding3;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.program.ReferralProgramViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import enums.ModeCodes;

public final class ReferralProgramAdapter extends ListAdapter<ReferralProgramUiModel.ReferralListItem, ReferralProgramViewHolder> {

    /**
     * Checked non-null in the constructor and passed on to the holders that take a view model.
     */
    public final ReferralProgramViewModel viewModel;

    /**
     * Both checks use full equality, so an edited item is never seen as the same item. DiffUtil
     * then treats it as a removal plus an insertion rather than an in-place change.
     */
    public static final class ReferralItemDiffCallback extends DiffUtil.ItemCallback<ReferralProgramUiModel.ReferralListItem> {
        public static final ReferralItemDiffCallback INSTANCE = new ReferralItemDiffCallback();

        @Override 
        public final boolean areItemsTheSame(ReferralProgramUiModel.ReferralListItem oldItem, ReferralProgramUiModel.ReferralListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Item identity is full equality; the item classes have no id field to compare
            // instead.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override 
        public final boolean areContentsTheSame(ReferralProgramUiModel.ReferralListItem oldItem, ReferralProgramUiModel.ReferralListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Reached only after areItemsTheSame returned true with the same comparison, so this
            // also returns true.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public ReferralProgramAdapter(ReferralProgramViewModel viewModel) {
        super(ReferralItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        ReferralProgramUiModel.ReferralListItem item = getItem(position);
        // The three ReferralSpendItem subclasses are tested first; each returns its own number,
        // for example a ReferralSpentItem gives 2.
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralSpentItem) {
            return 2;
        }
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem) {
            return 1;
        }
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralOtherItem) {
            return 0;
        }
        // ReferralCompletedItem gives 3, ReferralNoOrderItem 4 and ReferralSuspiciousItem 5.
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem) {
            return 3;
        }
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem) {
            return 4;
        }
        if (item instanceof ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem) {
            return 5;
        }
        // Reached by an item of any ReferralListItem subclass not tested above, so a new subclass
        // needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ReferralProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is shifted up by one before ModeCodes.ordinal turns it into the case
        // index. An index outside 0 to 5 ends in the default branch and throws
        // NoWhenBranchMatchedException.
        int index = ModeCodes.ordinal(viewType + 1);
        switch (index) {
            case 0:
                ReferralProgramViewHolder.ProgramBannerViewHolder.Companion companionBannerViewHolder = ReferralProgramViewHolder.ProgramBannerViewHolder.Companion;
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Inflated with attachToParent false, because RecyclerView adds the view itself.
                // The cast must match the binding class of the layout, or it throws
                // ClassCastException.
                ReferralStatusBinding bannerBinding = (ReferralStatusBinding) DataBindingUtil.inflate(layoutInflater,
                        R.layout.item_referral_program_category, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(bannerBinding, "inflate(layoutInflater, parent, false)");
                // Layout for case 0, item_referral_program_category, bound through
                // ReferralStatusBinding.
                return new ReferralProgramViewHolder.ProgramBannerViewHolder(bannerBinding);
            case 1:
                ReferralProgramViewHolder.ProgramDetailsViewHolder.Companion companionDetailsViewHolder = ReferralProgramViewHolder.ProgramDetailsViewHolder.Companion;
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                TextPairBinding detailsBinding = (TextPairBinding) DataBindingUtil.inflate(layoutInflater2,
                        R.layout.item_referral_program_message, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(detailsBinding, "inflate(layoutInflater, parent, false)");
                // Layout for case 1, item_referral_program_message, bound through TextPairBinding.
                return new ReferralProgramViewHolder.ProgramDetailsViewHolder(detailsBinding);
            case 2:
                ReferralProgramViewHolder.ProgramStatusViewHolder.Companion companionStatusViewHolder = ReferralProgramViewHolder.ProgramStatusViewHolder.Companion;
                LayoutInflater layoutInflater3 = LayoutInflater.from(parent.getContext());
                OrderStepBinding statusBinding = (OrderStepBinding) DataBindingUtil.inflate(layoutInflater3,
                        R.layout.item_referral_program_category_spent, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(statusBinding, "inflate(layoutInflater, parent, false)");
                // Layout for case 2, item_referral_program_category_spent, bound through
                // OrderStepBinding.
                return new ReferralProgramViewHolder.ProgramStatusViewHolder(statusBinding);
            case 3:
                ReferralProgramViewHolder.ProgramHeaderViewHolder.Companion companionHeaderViewHolder = ReferralProgramViewHolder.ProgramHeaderViewHolder.Companion;
                ReferralProgramViewModel referralProgramViewModel = this.viewModel;
                // Repeats the null check already made in the constructor, so it cannot fail here.
                Intrinsics.checkNotNullParameter(referralProgramViewModel, "viewModel");
                LayoutInflater layoutInflater4 = LayoutInflater.from(parent.getContext());
                ReferralProgramBinding headerBinding = (ReferralProgramBinding) DataBindingUtil.inflate(layoutInflater4,
                        R.layout.item_referral_program_learn_more, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(layoutInflater, parent, false)");
                // This holder gets the view model along with its binding.
                return new ReferralProgramViewHolder.ProgramHeaderViewHolder(headerBinding, referralProgramViewModel);
            case 4:
                ReferralProgramViewHolder.ProgramActionViewHolder.Companion companionActionViewHolder = ReferralProgramViewHolder.ProgramActionViewHolder.Companion;
                ReferralProgramViewModel referralProgramViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(referralProgramViewModel2, "viewModel");
                LayoutInflater layoutInflater5 = LayoutInflater.from(parent.getContext());
                ReferralProgramBinding3 actionBinding = (ReferralProgramBinding3) DataBindingUtil.inflate(layoutInflater5,
                        R.layout.item_referral_program_unlock_referrals, parent, false, null);
                // The string is only the message reported if inflate returns null.
                Intrinsics.checkNotNullExpressionValue(actionBinding, "inflate(\n               \u2026lse\n                    )");
                // Like the case 3 holder, this one also receives the view model.
                return new ReferralProgramViewHolder.ProgramActionViewHolder(actionBinding, referralProgramViewModel2);
            case 5:
                ReferralProgramViewHolder.ProgramFooterViewHolder.Companion companionFooterViewHolder = ReferralProgramViewHolder.ProgramFooterViewHolder.Companion;
                LayoutInflater layoutInflater6 = LayoutInflater.from(parent.getContext());
                ItemDetailBinding footerBinding = (ItemDetailBinding) DataBindingUtil.inflate(layoutInflater6,
                        R.layout.item_referral_program_suspicious, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(footerBinding, "inflate(layoutInflater, parent, false)");
                // Case 5 inflates item_referral_program_suspicious through ItemDetailBinding.
                return new ReferralProgramViewHolder.ProgramFooterViewHolder(footerBinding);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(ReferralProgramViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes a holder created for this position's view type, so the item handed
        // to bind is of the kind that holder was chosen for.
        ReferralProgramUiModel.ReferralListItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }
}
