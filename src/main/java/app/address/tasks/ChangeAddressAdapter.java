/*
 * Lists UserAddress entries in a RecyclerView and diffs them with AddressDiffCallback variant 0,
 * so rows match by equals and are rebound only when their coordinates change. onCreateViewHolder
 * inflates item_change_address through data binding and gives each holder the adapter's view
 * model. onBindViewHolder puts that view model and the row's address on the binding and applies
 * them at once.
 */
package app.address.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChangeAddressBinding3;
import com.melvotra.shop.R;
import com.melvotra.shop.address.ChangeAddressViewModel;
import com.melvotra.shop.data.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAddressAdapter extends ListAdapter {
   public final ChangeAddressViewModel viewModel;

   public ChangeAddressAdapter(ChangeAddressViewModel viewModel) {
      // Variant 0 selects the UserAddress branch of the callback; any other variant would cast
      // addresses to the wrong type during diffing.
      super(new AddressDiffCallback(0));
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ChangeAddressViewHolder holder = (ChangeAddressViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      UserAddress address = (UserAddress) this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(address, "item");
      holder.binding.setViewModel(holder.viewModel);
      holder.binding.setAddress(address);
      // executePendingBindings applies the new address immediately instead of on the next frame,
      // so a recycled row does not briefly show its previous address.
      holder.binding.executePendingBindings();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ChangeAddressViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      ChangeAddressBinding3 binding = (ChangeAddressBinding3) DataBindingUtil.inflate(inflater, R.layout.item_change_address, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new ChangeAddressViewHolder(binding, viewModel);
   }

   /**
    * Keeps the binding together with the shared view model, so binding a row needs no further
    * lookup.
    */
   public static final class ChangeAddressViewHolder extends RecyclerView.ViewHolder {
      public static final ChangeAddressViewHolder.Companion companion = new ChangeAddressViewHolder.Companion();
      public final ChangeAddressBinding3 binding;
      public final ChangeAddressViewModel viewModel;

      public ChangeAddressViewHolder(ChangeAddressBinding3 binding, ChangeAddressViewModel viewModel) {
         super(binding.getRoot());
         this.binding = binding;
         this.viewModel = viewModel;
      }

      public static final class Companion {
      }
   }
}
