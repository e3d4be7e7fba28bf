/*
 * RecyclerView adapter for ReferralData rows. Each new holder inflates item_social_rewards through
 * data binding, and binding a position pushes that item into the holder's binding. The row count
 * comes from the items list inherited from ProductListAdapter. getItem results are cast to
 * ReferralData, so that list must hold only that type.
 */
package app.referral.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.data.ReferralData;

import app.databinding.ReferralBinding5;

import app.product.base.ProductListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to show the list of social rewards referrals.
 */
public final class ReferralAdapter extends ProductListAdapter {

  @Override public int getItemCount() {
    // Counts the inherited items list directly.
    return items.size();
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // The cast relies on every holder coming from onCreateViewHolder below.
    final ReferralViewHolder holder1 = (ReferralViewHolder) holder;
    Intrinsics.checkNotNullParameter(holder1, "holder");
    final ReferralData item = (ReferralData) getItem(position);
    holder1.binding.setReferralData(item);
    // Applies the new data at once rather than on the next frame, so a recycled row does not
    // briefly show the previous referral.
    holder1.binding.executePendingBindings();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final ReferralViewHolder.ViewHolderTag viewHolderTag = ReferralViewHolder.tag;
    final LayoutInflater from = LayoutInflater.from(parent.getContext());
    int initMarker = com.melvotra.shop.R.layout.item_social_rewards;
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null binding component means no custom component is used; the row is not attached to
    // parent, because RecyclerView attaches it itself.
    ReferralBinding5 itemBinding = (ReferralBinding5) DataBindingUtil.inflate(from, com.melvotra.shop.R.layout.item_social_rewards, parent, false,
        null);
    Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater, parent, false)");
    return new ReferralViewHolder(itemBinding);
  }

  /** Holds the binding of a single row. */
  public static final class ReferralViewHolder extends RecyclerView.ViewHolder {
    public static final ViewHolderTag tag = new ViewHolderTag();
    public final ReferralBinding5 binding;

    public ReferralViewHolder(ReferralBinding5 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public static final class ViewHolderTag {}
  }
}
