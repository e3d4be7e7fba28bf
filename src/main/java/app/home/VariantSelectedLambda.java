/*
 * Applies a variant choice from the home list. The chosen variant becomes the product group's
 * default when its quantity passes the utility check or the user clicked it, and the list row at
 * the model's position is then redrawn.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.home.HomeFragment;

import app.databinding.HomeFragmentBinding;
import app.variants.VariantSelectedModel;
import app.util.NumberUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VariantSelectedLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public VariantSelectedLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      VariantSelectedModel model = (VariantSelectedModel) value;
      // The product is added when NumberUtils.isValidQuantity holds for the chosen quantity or when the variant was
      // clicked.
      if (NumberUtils.isValidQuantity(Integer.valueOf(model.variantChosen.getQuantity())) || model.isVariantClicked) {
         model.originalProductGroup.setDefault(model.variantChosen);
      }

      HomeFragmentBinding binding = this.fragment.binding;
      RecyclerView.Adapter<?> adapter = binding.categoryList;
      // The row is refreshed even when the default did not change. With no adapter set, nothing is
      // redrawn.
      if (adapter != null) {
         adapter.notifyItemChanged(model.position);
      }

      return Unit.INSTANCE;
   }
}
