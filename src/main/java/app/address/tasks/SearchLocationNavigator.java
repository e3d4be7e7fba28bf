/*
 * Function object that registers a SearchLocationResultListener on the fragment for the
 * "search_location" result, then navigates to searchAddressFragment and returns Unit.
 */
package app.address.tasks;

import app.auth.ActionParser;
import app.util2.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.address.AddressSelectionFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SearchLocationNavigator extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public SearchLocationNavigator(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      AddressSelectionFragment fragment = this.fragment;
      // Registered before navigating, so the listener is already in place when the search screen
      // delivers its result.
      ActionParser.setResultListener(fragment, "search_location", new SearchLocationResultListener(fragment));
      AppUtils.navigateTo(this.fragment, R.id.searchAddressFragment, null, null, 14);
      return Unit.INSTANCE;
   }
}
