/*
 * Shows PlaceModel search results in a RecyclerView, compared by MultiTypeDiffCallback with
 * variant 0. onCreateViewHolder inflates search_address_list_item through data binding and gives
 * each holder the adapter's view model. onBindViewHolder casts the item at the position to
 * PlaceModel, puts the place and the view model on the binding, and applies them immediately.
 */
package app.address.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchAddressBinding3;
import com.melvotra.shop.R;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.data.PlaceModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAddressAdapter extends ListAdapter {
   public final SearchAddressViewModel viewModel;

   public SearchAddressAdapter(SearchAddressViewModel viewModel) {
      // Binding casts every item to PlaceModel, so the submitted list may hold only places.
      super(new MultiTypeDiffCallback(0));
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SearchAddressViewHolder holder = (SearchAddressViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      // The item is null-checked before the cast, so a null entry fails here with the message
      // shown rather than inside the binding.
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      PlaceModel place = (PlaceModel) item;
      holder.binding.setPlace(place);
      holder.binding.setViewModel(holder.viewModel);
      // Applying the bindings now stops a recycled row from showing its previous place until the
      // next frame.
      holder.binding.executePendingBindings();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      SearchAddressViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because RecyclerView attaches the row view itself.
      SearchAddressBinding3 binding = (SearchAddressBinding3) DataBindingUtil.inflate(inflater, R.layout.search_address_list_item, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new SearchAddressViewHolder(binding, viewModel);
   }

   /**
    * Keeps the binding together with the shared view model, so binding a row needs no further
    * lookup.
    */
   public static final class SearchAddressViewHolder extends RecyclerView.ViewHolder {
      public static final SearchAddressViewHolder.Companion companion = new SearchAddressViewHolder.Companion();
      public final SearchAddressBinding3 binding;
      public final SearchAddressViewModel viewModel;

      public SearchAddressViewHolder(SearchAddressBinding3 binding, SearchAddressViewModel viewModel) {
         super(binding.getRoot());
         this.binding = binding;
         this.viewModel = viewModel;
      }

      public static final class Companion {
      }
   }
}
