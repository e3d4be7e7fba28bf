/*
 * Handles a product delivered to the home screen. A non-null product updates the home adapter, and
 * if the fragment's bottom sheet is currently added it is then dismissed. A null product changes
 * nothing.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.home.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RecommendedProductLambda extends Lambda implements Function1 {
   public final HomeFragment fragment;

   public RecommendedProductLambda(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Product product = (Product) value;
      if (product != null) {
         ProductListAdapter adapter = this.fragment.homeAdapter;
         adapter.updateProduct(product);
         Fragment sheet = this.fragment.sheetHelper;
         boolean isShown = false;
         if (sheet != null && sheet.isAdded()) {
            isShown = true;
         }

         if (isShown) {
            BottomSheetDialogFragment shownSheet = this.fragment.sheetHelper;
            if (shownSheet != null) {
               // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
               // state was saved, where a plain dismiss would throw.
               shownSheet.dismissAllowingStateLoss();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
