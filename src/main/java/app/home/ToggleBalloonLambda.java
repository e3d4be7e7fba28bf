package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.melvotra.shop.home.HomeFragment;
import com.skydoves.balloon.Balloon;

import java.util.Objects;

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
         View address = binding.toolbar.address;
         // Shows the balloon below the address only if it is not already shown and its host is still alive.
         if (!balloon.e && !balloon.f) {
            Context context = balloon.j;
            if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
               View contentView = balloon.c.getContentView();
               if (contentView.getParent() == null) {
                  if (o0.y_2.g_2.b(address)) {
                     // The show is posted to the address view's queue instead of running inline.
                     address.post(new nk.g_2(balloon, address, balloon, address, 0, 0));
                  } else {
                     // In each of these branches nothing is shown. Only balloon.k is null-checked.
                     Objects.requireNonNull(balloon.k);
                  }
               } else {
                  Objects.requireNonNull(balloon.k);
               }
            } else {
               Objects.requireNonNull(balloon.k);
            }
         } else {
            Objects.requireNonNull(balloon.k);
         }
      } else {
         this.fragment.navigatorLazy.getValue().e();
      }

      return Unit.INSTANCE;
   }
}
