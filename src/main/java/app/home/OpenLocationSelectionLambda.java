/*
 * One-argument function that ignores its argument and launches the location selection activity
 * through the fragment's result launcher. The result goes to the callback that launcher was
 * registered with.
 */
package app.home;

import android.content.Intent;

import com.melvotra.shop.home.HomeFragment;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenLocationSelectionLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public OpenLocationSelectionLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.fragment.activityResultLauncher.launch(new Intent(this.fragment.getActivity(), LocationSelectionActivity.class));
      return Unit.INSTANCE;
   }
}
