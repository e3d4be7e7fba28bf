/*
 * No-argument function that wraps the status's order id in a new Event and posts it to the view
 * model's cartCountEventLiveData. Because it uses setValue, it must run on the main thread.
 */
package app.home;

import com.melvotra.shop.home.HomeViewModel;
import com.melvotra.shop.ui.track.OrderEtaStatus;

import app.warning2.Event;

public final class PostEtaStatusLambda extends sm.k_2 implements rm.a_2 {
   public final HomeViewModel viewModel;
   public final OrderEtaStatus status;

   public PostEtaStatusLambda(HomeViewModel viewModel, OrderEtaStatus status) {
      super(0);
      this.viewModel = viewModel;
      this.status = status;
   }

   @Override
   public final Object invoke() {
      this.viewModel.cartCountEventLiveData.setValue(new Event<>(this.status.orderId));
      return gm.n_2.a;
   }
}
