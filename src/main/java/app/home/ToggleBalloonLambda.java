package app.home;

import android.view.View;

import com.melvotra.shop.home.HomeFragment;
import com.skydoves.balloon.Balloon;

import app.databinding.HomeFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ToggleBalloonLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public ToggleBalloonLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // true shows the balloon and false dismisses it. A null value throws when unboxed.
      if ((Boolean) value) {
         Balloon balloon = this.fragment.navigatorLazy.getValue();
         HomeFragmentBinding binding = this.fragment.binding;
         View address = binding.tabLayout.textView;
         // Shows the balloon below the address only if it is not already shown and its host is still alive.
         balloon.showAlignBottom(address);
      } else {
         this.fragment.navigatorLazy.getValue().dismiss();
      }

      return Unit.INSTANCE;
   }
}
