package app.address.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvotra.shop.address.AddressSelectionViewModel;
import com.melvotra.shop.data.LocationModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies location updates into the mediator only while the view model's network status provider is
 * enabled. Updates that arrive while it is off are dropped, and the mediator keeps its previous value.
 */
public final class LocationChangeObserver implements Observer {
   public final AddressSelectionViewModel viewModel;
   public final MediatorLiveData source;

   public LocationChangeObserver(AddressSelectionViewModel viewModel, MediatorLiveData source) {
      this.viewModel = viewModel;
      this.source = source;
   }

   @Override
   public final void onChanged(Object value) {
      AddressSelectionViewModel viewModel = this.viewModel;
      MutableLiveData liveData = this.source;
      LocationModel model = (LocationModel) value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(liveData, "$this_apply");
      if (viewModel.getNetworkStatusProvider().isEnabled()) {
         liveData.setValue(model);
      }
   }
}
